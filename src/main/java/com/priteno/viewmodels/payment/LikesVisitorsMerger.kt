package com.priteno.viewmodels.payment

import com.priteno.server.model.profile.Profile

/**
 * Appends the visitors that are not among the liked profiles to those profiles and returns their ids
 */
object LikesVisitorsMerger : (List<Profile>, List<Profile>) -> List<String> {
    override fun invoke(likes: List<Profile>, visitors: List<Profile>): List<String> {
        val filteredVisitors = visitors
            .filterNot { visitor -> likes.any { it.id == visitor.id } }
        // Likes keep their order and come first. A visitor is dropped when its id matches any
        // like, e.g. likes [1,2] and visitors [2,3] give [1,2,3].
        return (likes + filteredVisitors).map{ it.id }
    }
}
