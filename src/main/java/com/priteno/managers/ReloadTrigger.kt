/*
 * Ignores the tick value and calls AnalyticsManager.trackPendingMatches on each emission.
 */
package com.priteno.managers

internal object ReloadTrigger : (Long) -> Unit {
    override fun invoke(tick: Long) {
        AnalyticsManager.trackPendingMatches()
    }
}
