/*
 * Runs the side effects after a spin completes: optional coin analytics, an update to the bonus
 * flag, a payment refresh, and a new status pushed to spin status subscribers.
 */
package com.priteno.managers

import com.priteno.model.enums.SpinBonusType
import com.priteno.server.model.profile.CoinTransactionType
import com.priteno.server.model.spin.SpinPerformResult
import com.priteno.server.model.spin.SpinStatusResult

/** Handles the result of a successful spin. */
internal class SpinResultHandler(val spin: BoostType, val flag: Boolean?)
    : Function1<SpinPerformResult, Unit> {
    override fun invoke(result: SpinPerformResult) {
        // Spending is logged only for a FREE spin whose flag is exactly true, so a null flag is
        // skipped. The price is negated, so a price of 50 is logged as -50.
        if (spin == BoostType.FREE && flag == true) {
            val paidPrice = result.normalSpin.paidSpinPrice
            AnalyticsManager.logCoinBalanceChange(-paidPrice, CoinTransactionType.PLAY_SPIN_SPENT.serializedName)
        }
        // This is recomputed on every spin, so a reward that is not a bonus clears an earlier
        // bonus.
        SpinStatusManager.bonusSpin = result.reward.bonusType == SpinBonusType.BONUS_SPIN.bonusType
        PaymentManager.refreshPayments()
        SpinStatusManager.spinStatusSubject.onNext(SpinStatusResult(result.normalSpin))
    }
}
