/*
 * Logs a received in-app like notification event, with the user property set to paid or free from
 * the given boolean.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.EventProperty
import com.priteno.model.enums.analytics.UserMembershipStatusProperty

internal object InappLikeTracker : (Any?) -> Unit {
    
    override fun invoke(isPaid: Any?) {
        val prop = if (isPaid as Boolean) UserMembershipStatusProperty.PAID else UserMembershipStatusProperty.FREE
        AnalyticsManager.analytics?.logEventStringProperty("InappNotif_Received_Like", EventProperty.USER, prop.value)
    }
}
