package com.priteno.managers

import com.priteno.server.model.story.ApproveStatus
import com.priteno.server.model.story.StoryFragment

/**
 * Matches the declined fragments, which are dropped from the own profile's stories.
 */
internal class StoryFragmentFilter : (StoryFragment) -> Boolean {
    companion object {
        val instance = StoryFragmentFilter()
    }

    override fun invoke(fragment: StoryFragment): Boolean = fragment.status == ApproveStatus.DECLINED
}
