package com.priteno.billing

import com.android.billingclient.api.BillingClientStateListener as c_2
import com.android.billingclient.api.BillingResult as e_2
import com.android.billingclient.api.QueryPurchaseHistoryParams as s_2

class BillingSetupListener(private val manager: BillingManager, private val list: List<String>?,
                           private val skuType: String, private val function: (() -> Unit)?) : c_2 {

  override fun onBillingServiceDisconnected() {
  }

  override fun onBillingSetupFinished(billingResponseCode: e_2) {
    // True only for a zero result code. The follow-up queries run whatever the code is.
    manager.connectedSubject.onNext(billingResponseCode.responseCode == 0)
    manager.queryProductDetails(list, skuType, function)

    // The result goes to ActivePurchasesListener, which updates activePurchasesSubject.
    manager.billingClient?.queryPurchaseHistoryAsync(s_2.newBuilder().apply { setProductType("subs") }.build(), ActivePurchasesListener(manager))
  }
}
