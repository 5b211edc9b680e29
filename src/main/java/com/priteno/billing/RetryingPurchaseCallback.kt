/*
 * Reacts to product query outcomes: success runs the caller's callback, failure schedules another
 * query on the main thread.
 */
package com.priteno.billing

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class RetryingPurchaseCallback(private val attempts: Ref.IntRef, private val manager: BillingManager, private val params: QueryProductDetailsParams,
                               private val packagesType: String, private val callback: () -> Unit) : BillingManager.PurchaseCallback {
  override fun onSuccess() {
    callback()
  }

  // Retries the query up to 5 attempts in total, 10 seconds apart
  override fun onFailure() {
    // The counter starts at 1 for the first query, so failures after attempts 1 to 4 schedule
    // retries, while the fifth failure pushes it to 6 and stops without calling the callback.
    attempts.element += 1
    if (attempts.element <= 5) {
      Handler(Looper.getMainLooper()).postDelayed(RetryQueryRunnable(manager, params, packagesType, this),
              TimeUnit.SECONDS.toMillis(10))
    }
  }
}
