/*
 * Logs analytics for a completed purchase once the profile is known: sets revenue, logs purchase
 * and package events, adds a post-registration event for one screen, then flushes burning
 * notifications.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.payment.GWPackage
import com.priteno.server.model.profile.Profile

private class PurchaseAnalyticsTracker(private val gwPackage: GWPackage,
                                       private val params: HashMap<String, Any>,
                                       private val purchasedPackage: GWPackage) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        val property: PPActionProperty
        // Trial status comes from gwPackage, but revenue and SKU come from purchasedPackage; a
        // trial records revenue 0, and params is changed in place.
        if (gwPackage.isTrial) {
            params["af_revenue"] = 0
            property = PPActionProperty.SUCCESS_TRIAL
        } else {
            params["af_revenue"] = purchasedPackage.priceValue
            property = PPActionProperty.PAID
        }
        AnalyticsManager.logPurchaseEvent(purchasedPackage)
        AnalyticsManager.logPaymentPackageEvent(AnalyticsManager.getPaymentScreen(), PaymentManager.getPaymentTarget(), property, listOf(purchasedPackage.sku), profile.isTester)
        if (AnalyticsManager.getPaymentScreen() == "PP_Onboarding_Trial")
            AnalyticsManager.logPostRegPp(PPActionProperty.SUCCESS)
        AnalyticsManager.flushBurningNotifs()
    }
}
