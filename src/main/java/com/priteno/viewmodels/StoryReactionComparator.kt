package com.priteno.viewmodels

import com.priteno.server.model.story.StoryViewReaction

/**
 * Comparator for sorting story reactions by time (descending)
 */
class StoryReactionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val reactionB = b as StoryViewReaction
        val reactionA = a as StoryViewReaction
        // Arguments are swapped for descending order; compareValues ranks null lowest, so a null
        // createdAt sorts last.
        return compareValues(reactionB.createdAt, reactionA.createdAt)
    }
}
