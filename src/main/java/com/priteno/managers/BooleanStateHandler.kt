/*
 * Passes a boolean flag on as the analytics chat tracking switch.
 */
package com.priteno.managers

internal object BooleanStateHandler : (Any?) -> Unit {
    
    override fun invoke(isEnabled: Any?) {
        AnalyticsManager.setChatTrackingEnabled(isEnabled as Boolean)
    }
}
