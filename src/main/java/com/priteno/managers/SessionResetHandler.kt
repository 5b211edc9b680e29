/*
 * On each emitted Unit, reports the stories status to analytics.
 */
package com.priteno.managers

internal object SessionResetHandler : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        AnalyticsManager.trackStoriesStatus()
    }
}
