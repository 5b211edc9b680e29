/*
 * Adapts a purchases query response to a Kotlin listener. The purchase list is forwarded only when
 * the response code is OK.
 */
package com.priteno.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

internal class PurchasesQueryCallback(private val listener: (List<Purchase>) -> Unit) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        // Any other response code is dropped without a call, so the listener never learns that a
        // query failed.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            listener.invoke(list)
        }
    }
}
