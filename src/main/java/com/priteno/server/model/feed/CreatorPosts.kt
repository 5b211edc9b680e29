/*
 * Groups one profile with its private media and its feed posts.
 */
package com.priteno.server.model.feed

import com.priteno.server.model.profile.Profile

data class CreatorPosts (
    val profile: Profile,
    val privateMedia: PrivateMedia,
    val posts: List<FeedList.Post>
)
