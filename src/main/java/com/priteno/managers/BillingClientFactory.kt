/*
 * Creates a new BillingManager bound to the PaymentManager object on every call.
 */
package com.priteno.managers

import com.priteno.billing.BillingManager

object BillingClientFactory : () -> BillingManager {
  override fun invoke(): BillingManager {
    return BillingManager(PaymentManager)
  }

}
