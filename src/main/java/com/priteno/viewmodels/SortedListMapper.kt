/*
 * Returns a new list of story fragments ordered by StoryComparators.storyComparator, leaving the
 * input list unchanged.
 */
package com.priteno.viewmodels

import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.StoryComparators

object SortedListMapper : (List<StoryFragment>) -> List<StoryFragment> {

    override fun invoke(list: List<StoryFragment>): List<StoryFragment> {
        return list.sortedWith(StoryComparators.storyComparator)
    }
}
