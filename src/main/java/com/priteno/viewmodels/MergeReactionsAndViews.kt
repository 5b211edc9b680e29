package com.priteno.viewmodels

import com.priteno.server.model.story.StoryViewReaction
import com.priteno.utils.PhotoUrls

object MergeReactionsAndViews : (List<StoryViewReaction>, List<StoryViewReaction>) -> ArrayList<String> {
    override fun invoke(reactions: List<StoryViewReaction>, views: List<StoryViewReaction>): ArrayList<String> {
        val result = ArrayList<String>()
        // Reactions come before views and that order is kept. A user in both lists appears twice,
        // and users without a thumbnail are dropped.
        val urls = (reactions + views).map { reaction ->
            PhotoUrls.getThumbnailUrl(reaction.userData.photoId, true) ?: ""
        }
        val nonEmpty = urls.filter { it.isNotEmpty() }
        result.addAll(nonEmpty)
        return result
    }
}
