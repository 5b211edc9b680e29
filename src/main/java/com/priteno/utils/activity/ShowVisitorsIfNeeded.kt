/*
 * Switches the owning handler to the VISITORS activity type, but only when no new items arrived
 * and the owner's requested flag is false.
 */
package com.priteno.utils.activity

import com.priteno.managers.ActivityCounterManager

@Suppress("RedundantVisibilityModifier")
internal class ShowVisitorsIfNeeded(private val hasNewItems: Boolean, private val owner: ViewActivityHandler) : () -> Unit {
    override fun invoke() {
        if (!hasNewItems && !owner.requested) {
            owner.applyType(ActivityCounterManager.ActivityType2.VISITORS)
        }
    }
}
