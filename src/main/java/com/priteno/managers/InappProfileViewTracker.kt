/*
 * Logs a received in-app profile view notification, marking the user paid or free by the boolean,
 * and logs nothing while analytics is null.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.EventProperty
import com.priteno.model.enums.analytics.UserMembershipStatusProperty

internal object InappProfileViewTracker : (Any?) -> Unit {
    
    override fun invoke(isPaid: Any?) {
        val prop = if (isPaid as Boolean) UserMembershipStatusProperty.PAID else UserMembershipStatusProperty.FREE
        AnalyticsManager.analytics?.logEventStringProperty("InappNotif_Received_ProfileView", EventProperty.USER, prop.value)
    }
}
