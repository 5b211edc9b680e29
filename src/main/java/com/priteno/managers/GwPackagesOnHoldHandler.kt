/*
 * Publishes the profile's gwPackagesOnHold value as PaymentManager's purchase state.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object GwPackagesOnHoldHandler : (Profile) -> Unit {
  override fun invoke(p1: Profile) {
    PaymentManager.publishPurchaseState(p1.gwPackagesOnHold)
  }

}
