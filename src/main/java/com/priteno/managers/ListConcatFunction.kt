/*
 * Merges reactions and views into one untyped list, reactions first and then views, with nulls
 * kept.
 */
package com.priteno.managers

import com.priteno.server.model.story.StoryView
import com.priteno.server.model.story.StoryViewReaction

object ListConcatFunction : Function2<List<StoryViewReaction?>, List<StoryView?>, List<Any?>> {
    override fun invoke(reactions: List<StoryViewReaction?>, views: List<StoryView?>): List<Any?> {
        // Presized to the combined length, so adding both lists never resizes it.
        val merged = ArrayList<Any?>(reactions.size + views.size)
        merged.addAll(reactions)
        merged.addAll(views)
        return merged
    }
}
