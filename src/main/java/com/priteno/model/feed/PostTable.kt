/*
 * Stores a feed post in flat form, with its profile kept as a JSON string. fillFromPost copies a
 * FeedList.Post into this instance, putting empty defaults in place of null fields and serializing
 * the profile with Gson. getProfile parses that string back, or gives Profile.EMPTY_PROFILE while
 * it is still empty.
 */
package com.priteno.model.feed

import com.priteno.server.model.feed.FeedList
import com.priteno.server.model.profile.Profile
import com.google.gson.Gson

data class PostTable(
        var postId: String = "",
        var date: Long = 0,
        var tags: List<Int> = emptyList(),
        var text: String = "",
        var media: List<FeedList.Media> = ArrayList(),
        // Profile serialized as JSON
        var _profile: String = ""
)
{
        /**
         * Declared in the body, so it stays out of the data class's equals, hashCode and copy.
         */
        private val gson = Gson()

        /**
         * Mutates and returns this same instance, so a call can be chained.
         */
        fun fillFromPost(post: FeedList.Post): PostTable
        {
                this.postId = post.id ?: ""
                this.date = post.date ?: 0L
                this.tags = post.tags ?: emptyList()
                this.text = post.text ?: ""
                this.media = post.media
                this._profile = gson.toJson(post.profile, Profile::class.java)
                return this
        }

        fun getProfile(): Profile = if (_profile.isNotEmpty()) gson.fromJson(_profile,
            Profile::class.java) else Profile.EMPTY_PROFILE
}
