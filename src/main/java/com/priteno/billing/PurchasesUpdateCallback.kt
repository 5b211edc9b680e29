/*
 * Adapts Play Billing purchase updates to a callback that receives the raw response code and the
 * purchases.
 */
package com.priteno.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

internal class PurchasesUpdateCallback(private val callback: (Int, List<Purchase>) -> Unit) :
    PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A null purchase list skips the callback entirely. Non-OK codes that arrive with a
        // non-null list are still passed through.
        purchases?.also { callback.invoke(result.responseCode, purchases) }
    }
}
