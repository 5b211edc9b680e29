package com.priteno.billing

import com.android.billingclient.api.BillingResult as e_2
import com.android.billingclient.api.PurchaseHistoryRecord as n_2
import com.android.billingclient.api.PurchaseHistoryResponseListener as o_2

class ActivePurchasesListener(private val manager: BillingManager) : o_2 {

  override fun onPurchaseHistoryResponse(billingResult: e_2, purchases: MutableList<n_2>?) {
    // A null or empty list both publish false. The result code is not checked.
    manager.activePurchasesSubject.onNext(purchases?.isNotEmpty() ?: false)
  }
}
