/*
 * Every member has a default, so implementers such as TopLockStory and TopStoryPromo override only
 * what they need. Members left unset read as empty strings, zero counts, a null profile and false
 * flags.
 */
package com.priteno.server.model.story

interface TopStoryItem {
    val recordId: String get() = ""
    val storyProfile: StoryProfile? get() = null
    val primaryPhoto: String get() = ""
    val login: String get() = ""
    val amountEmotions: Int get() = 0
    val amountView: Int get() = 0
    val sourceId: String get() = ""
    fun getIsViewed(): Boolean = false
    fun getIsBlurred(): Boolean = false
    val storyCount: Int get() = 0
    val seenStoryCount: Int get() = 0
    fun instagramConnected() : Boolean = false
    fun snapchatConnected() : Boolean =false
}
