package com.priteno.viewmodels

import com.priteno.managers.PaymentManager

internal class PremiumMatchTracker(private val owner: MatchPopupViewModel) : Function0<Unit> {
    override fun invoke() {
        // Passes a null id to the payment flow while no profile is loaded.
        PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.PREMIUM_FM_MATCH, owner.currentProfile?.id)
    }
}
