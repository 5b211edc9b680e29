/*
 * Runs after a coin purchase. It first emits a successful CoinPurchaseResult for the item on
 * PaymentManager's results stream. Then, only if a micro feature is pending, it starts
 * observeTrigger for the new blind date booster type.
 */
package com.priteno.managers

import com.priteno.model.CoinPurchaseResult
import com.priteno.model.CoinsPaymentItem
import com.priteno.server.model.MicroFeatureItem
import kotlin.Unit

internal class CoinPurchaseAction(private val item: CoinsPaymentItem) : Function0<Unit> {
    override fun invoke() {
        PaymentManager.coinPurchaseResults.onNext(CoinPurchaseResult(item, true))
        if (PaymentManager.currentMicroFeature != null) {
            if (PaymentManager.currentMicroFeature?.boosterType == MicroFeatureItem.MicroFeatureType.NEW_BLIND_DATE) {
                PaymentManager.observeTrigger()
            }
            // Cleared for any pending micro feature type, and only after the optional trigger call
            // has run.
            PaymentManager.clearMicrofeatureInfo()
        }
    }
}
