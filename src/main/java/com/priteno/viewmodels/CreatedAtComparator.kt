/*
 * Orders story view reactions newest first, because createdAt is compared with the arguments
 * swapped.
 */
package com.priteno.viewmodels

import com.priteno.server.model.story.StoryViewReaction

class CreatedAtComparator<T> : Comparator<StoryViewReaction> {
    override fun compare(o1: StoryViewReaction, o2: StoryViewReaction) = compareValues(o2.createdAt, o1.createdAt)
}
