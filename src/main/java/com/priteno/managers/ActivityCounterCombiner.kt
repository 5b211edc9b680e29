/*
 * Adds five activity counts into one total and, as a side effect, pushes a flag saying whether any
 * single count is above one to the tutorial stream.
 */
package com.priteno.managers

import com.priteno.model.ActivityCounter
import combiners.ProfileCombinerFn

private object ActivityCounterCombiner : ProfileCombinerFn<ActivityCounter, Int, ActivityCounter, Int, Int, Int> {
    override fun combine(liked: ActivityCounter, matches: Int, visitors: ActivityCounter, reactions: Int, messages: Int): Int {
        // The test is strictly greater than one, so all counts at 0 or 1 give false, while liked=2
        // alone gives true.
        val showTutorial = liked.unreadCount > 1 || matches > 1 || visitors.unreadCount > 1 || reactions > 1 || messages > 1
        // With a null tutorialShowing nothing is published, but the total is still returned.
        ActivityCounterManager.tutorialShowing?.onNext(showTutorial)
        return liked.unreadCount + matches + visitors.unreadCount + reactions + messages
    }
}
