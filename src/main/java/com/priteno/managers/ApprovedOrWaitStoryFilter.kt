/*
 * Predicate on story fragments that returns true only when the fragment's status is APPROVED or
 * WAIT, and false for every other status.
 */
package com.priteno.managers

import com.priteno.server.model.story.ApproveStatus
import com.priteno.server.model.story.StoryFragment
import kotlin.jvm.internal.Lambda

internal class ApprovedOrWaitStoryFilter : Lambda<Boolean>(1), Function1<StoryFragment, Boolean> {

    companion object {
        /**
         * One shared stateless instance, so callers pass the same object to every filter.
         */
        val instance = ApprovedOrWaitStoryFilter()
    }

    override operator fun invoke(fragment: StoryFragment): Boolean {
        val validVideoStoryStatuses = setOf<`ApproveStatus`>(ApproveStatus.APPROVED, ApproveStatus.WAIT)
        return validVideoStoryStatuses.contains(fragment.status)
    }
}
