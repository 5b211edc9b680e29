/*
 * Reports to the manager whether a purchase-history reply held any records.
 */
package com.priteno.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener

class ActivePurchasesListener(private val manager: BillingManager) : PurchaseHistoryResponseListener {

  override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchases: MutableList<PurchaseHistoryRecord>?) {
    // A null or empty list publishes false, whatever the response code.
    manager.activePurchasesSubject.onNext(purchases?.isNotEmpty() ?: false)
  }
}
