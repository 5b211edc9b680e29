package com.priteno.viewmodels

import com.priteno.managers.LikeBookBoosterState
import com.priteno.managers.PaymentManager
import com.priteno.server.model.profile.AvailableMicroFeature

/**
 * Takes the current state of the stored like book booster: it replaces the stored one and sets
 * whether the booster is running.
 */
internal class MicroFeatureSubscription(
    private val viewModel: LikeBookViewModel2,
    private val microFeature: AvailableMicroFeature
) : (AvailableMicroFeature) -> Unit {
    override fun invoke(feature: AvailableMicroFeature) {
        LikeBookViewModel2.setMicroFeature(viewModel, feature)
        viewModel.boosterActive.set(PaymentManager.getLikeBookBoosterState(feature) == LikeBookBoosterState.LIKE_BOOK_BOOSTER_ACTIVE)
    }
}
