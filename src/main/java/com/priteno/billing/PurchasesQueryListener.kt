/*
 * Forwards the mutable purchase list from a Play Billing query to the listener, but only when the
 * response code is OK.
 */
package com.priteno.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

internal class PurchasesQueryListener(private val listener: (MutableList<Purchase>) -> Unit) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        responseCode: BillingResult,
        list: MutableList<Purchase>
    ) {
        // For any non-OK code, the listener is simply not called, so the caller cannot tell a
        // failure from no response.
        if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
            listener.invoke(list)
        }
    }
}
