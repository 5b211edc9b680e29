/*
 * Callback for a freshly loaded purchase list: it consumes those purchases locally through
 * PaymentManager, then sends the product id, old and new purchases and product details to the
 * server API.
 */
package com.priteno.managers

import com.android.billingclient.api.m_2
import com.android.billingclient.api.n_2

class ActivePurchaseSyncHandler(private val productId: String, private val oldPurchases: List<m_2>?, private val productDetails: List<n_2>?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val list = p1 as List<m_2>
        PaymentManager.consumeActivePurchases(list)

        // The safe calls skip the whole server sync when getServerApi returns null, but the local
        // consume above still runs.
        PaymentManager.getServerApi()?.consumePurchases(productId, oldPurchases, list, productDetails)
                ?.doOnSuccess(SyncSuccessConsumer(SyncSuccessAction))
                ?.doOnError(SyncErrorConsumer(SyncErrorAction))
                ?.subscribe(SyncResultConsumer(SyncResultAction), SyncFailureConsumer(SyncFailureAction))
    }
}
