package com.priteno.server.model.feed

import com.priteno.server.model.BaseData
import com.priteno.server.model.profile.Profile
import com.google.gson.annotations.SerializedName as c_2

class FeedList : BaseData() {
    @c_2("posts")
    val posts: MutableList<Post> = mutableListOf()

    /**
     * Every field has a default, so Post() is valid; id, date, tags and text may be null.
     */
    data class Post(
        @c_2("id")
        val id: String? = null,
        @c_2("date")
        val date: Long? = null,
        @c_2("tags")
        val tags: List<Int>? = null,
        @c_2("text")
        val text: String? = null,
        @c_2("media")
        val media: List<Media> = mutableListOf(),
        @c_2("profile")
        var profile: Profile = Profile(),
    )

    data class Media(
        @c_2("id")
        val id: String = "",
        @c_2("type")
        val type: String = "",
        @c_2("url")
        val url: String = ""
    ) {
        companion object {
            /**
             * Data-class equality compares fields, so any Media with three empty strings equals
             * EMPTY_MEDIA.
             */
            val EMPTY_MEDIA = Media()
        }
    }
}
