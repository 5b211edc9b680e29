/*
 * Logs a coin purchase to analytics once the buyer's profile arrives, as two events plus a tester
 * user property.
 */
package com.priteno.managers

import com.priteno.model.CoinsPaymentItem
import com.priteno.model.enums.analytics.EventProperty
import com.priteno.model.enums.analytics.UserProperty
import com.priteno.server.model.profile.Profile

internal class CoinsPurchaseAnalytics(private val item: CoinsPaymentItem) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        val params = HashMap<String, String>()
        // The package label is the coin amount prefixed with x, so an amount of 100 gives "x100".
        params[EventProperty.PACKAGE.value] = "x${item.coinType.amount}"
        val target = PaymentManager.getPaymentTarget()
        // Source is added only when a payment target is set, so otherwise the event has no source
        // key.
        if (target != null) {
            params[EventProperty.SOURCE.value] = target.via
        }
        // Each call is skipped when AnalyticsManager.analytics is null.
        AnalyticsManager.analytics?.logEventWithProperties("Coins_Purchased", params)
        AnalyticsManager.analytics?.logEvent("Purch_coin")
        AnalyticsManager.analytics?.appendUserProperty(UserProperty.TESTER, if (profile.isTester) "1" else "0")
    }
}
