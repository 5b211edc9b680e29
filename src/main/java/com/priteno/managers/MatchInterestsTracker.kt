/*
 * Logs a Match_happened event that carries the matched interest count as a string property.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.EventProperty

internal object MatchInterestsTracker : (Any?) -> Unit {
    
    override fun invoke(count: Any?) {
        AnalyticsManager.analytics?.logEventStringProperty("Match_happened", EventProperty.MATCHED_INTERESTS, count.toString())
    }
}
