/*
 * Orders story fragments by approvedAt in ascending order through compareValues, so earlier
 * approvals come first.
 */
package com.priteno.viewmodels

import com.priteno.server.model.story.StoryFragment

class FragmentApprovedComparator<T> : Comparator<StoryFragment> {
    override fun compare(first: StoryFragment, second: StoryFragment): Int =
        compareValues(first.approvedAt, second.approvedAt)
}
