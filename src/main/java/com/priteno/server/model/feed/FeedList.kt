/*
 * Gson-mapped feed: a mutable list of posts, each with optional id, date, tags and text, plus
 * media and a profile.
 */
package com.priteno.server.model.feed

import com.priteno.server.model.BaseData
import com.priteno.server.model.profile.Profile
import com.google.gson.annotations.SerializedName

class FeedList : BaseData() {
    /**
     * Starts empty and mutable, so posts can be appended after construction.
     */
    @SerializedName("posts")
    val posts: MutableList<Post> = mutableListOf()

    data class Post(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("date")
        val date: Long? = null,
        @SerializedName("tags")
        val tags: List<Int>? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("media")
        val media: List<Media> = mutableListOf(),
        @SerializedName("profile")
        var profile: Profile = Profile(),
    )

    data class Media(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("url")
        val url: String = ""
    ) {
        companion object {
            /**
             * Shared instance whose id, type and url are all empty strings.
             */
            val EMPTY_MEDIA = Media()
        }
    }
}
