/*
 * Re-issues a product details query with the same parameters and callback, so
 * RetryingPurchaseCallback keeps counting attempts across retries.
 */
package com.priteno.billing

import com.android.billingclient.api.QueryProductDetailsParams

class RetryQueryRunnable(private val manager: BillingManager, private val params: QueryProductDetailsParams, private val packagesType: String,
                         private val listener: RetryingPurchaseCallback) : Runnable {
  override fun run() {
    manager.queryProductDetailsAsync(params, packagesType, listener)
  }
}
