/*
 * Ignores its String input and queries billing purchases for the stored query.
 */
package com.priteno.managers

class StringForwardAction(private val query: String) : Function1<String, Unit> {
    override fun invoke(it: String) {
        PaymentManager.billingClient.queryPurchases(query)
    }
}
