/*
 * Queries the billing client for details of the given products as subscriptions.
 */
package com.priteno.managers

// Function0<Unit>
class SubscriptionsUpdater(private val subscriptionIds: List<String>) : Function0<Unit> {
    override fun invoke() {
        // distinct removes repeated ids, so each product is requested once.
        PaymentManager.billingClient.queryProductDetails(
            subscriptionIds.distinct(),
            "subs",
            null
        )
    }
}
