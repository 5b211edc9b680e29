/*
 * Sets every email subscription value to 0 and sends the changed data to
 * NotificationSubscriptionManager.
 */
package com.priteno.managers

import com.priteno.server.model.NotificationSubscriptionsData

object DisableEmailSubscriptions : (NotificationSubscriptionsData) -> Unit {
    override fun invoke(data: NotificationSubscriptionsData) {
        // The values are overwritten in a mutable copy, which is then assigned back to the
        // subscriptions.
        val emails = data.subscriptions.email.toMutableMap()
        for (entry in emails) {
            entry.setValue(0)
        }
        data.subscriptions.email = emails
        NotificationSubscriptionManager.updateSubscriptions(data)
    }
}
