/*
 * Handles setup completion for BillingManager: it publishes whether setup succeeded, retries the
 * product query, and feeds subscription history to ActivePurchasesListener.
 */
package com.priteno.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchaseHistoryParams

class BillingSetupListener(private val manager: BillingManager, private val list: List<String>?,
                           private val skuType: String, private val function: (() -> Unit)?) : BillingClientStateListener {

  override fun onBillingServiceDisconnected() {
  }

  override fun onBillingSetupFinished(billingResponseCode: BillingResult) {
    manager.connectedSubject.onNext(billingResponseCode.responseCode == 0)
    // Runs even after failed setup; queryProductDetails checks readiness itself and reconnects
    // after a delay.
    manager.queryProductDetails(list, skuType, function)

    manager.billingClient?.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().apply { setProductType("subs") }.build(), ActivePurchasesListener(manager))
  }
}
