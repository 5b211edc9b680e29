/*
 * Handles a Play Billing consume response by only logging the result and purchase token under the
 * PaymentManager tag. It does nothing else.
 */
package com.priteno.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.priteno.utils.DebugLogger

internal class PurchaseConsumeListener : ConsumeResponseListener {
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        DebugLogger.debug("PaymentManager", "consumed $result ++++ $purchaseToken")
    }
}
