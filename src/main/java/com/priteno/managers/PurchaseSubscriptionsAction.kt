/*
 * Builds an ActivePurchaseSyncHandler from the captured productId, the captured packages and the
 * received subscriptions list, then passes it to PaymentManager.billingClient.h.
 */
package com.priteno.managers

internal class PurchaseSubscriptionsAction(private val productId: String, private val packages: List<com.android.billingclient.api.n_2>) : (List<Any?>) -> Unit {
    override fun invoke(activeSubscriptions: List<Any?>) {
        PaymentManager.billingClient.h(ActivePurchaseSyncHandler(productId, activeSubscriptions, packages))
    }
}
