package com.priteno.server.model.story

/**
 * Every member has a default, so implementations override only what they carry. Unset values are
 * empty strings, zero, false or null.
 */
interface TopStoryItem {
    fun getRecordId(): String = ""
    fun getStoryProfile():StoryProfile? = null
    fun getPrimaryPhoto(): String = ""
    fun getLogin(): String = ""
    fun getAmountEmotions() : Int = 0
    fun getAmountView() : Int = 0
    fun getSourceId() : String = ""
    fun getIsViewed(): Boolean = false
    fun getIsBlurred(): Boolean = false
    fun getStoryCount() : Int = 0
    fun getSeenStoryCount() : Int = 0
    fun instagramConnected() : Boolean = false
    fun snapchatConnected() : Boolean =false
}
