package com.priteno.viewmodels

import com.priteno.adapters.MainPagerAdapter
import com.priteno.server.model.spin.SpinStatusResult
import com.priteno.utils.PrefsStore
import com.priteno.views.SpinButton

/**
 * Takes the membership status read for a spin status: the spin button shows on the like book
 * while a free spin is available, first with its tooltip for a non-member who has not spun yet.
 */
internal class SpinResultConsumer(
    private val result: SpinStatusResult,
    private val viewModel: LikeBookViewModel2
) : (Boolean) -> Unit {
    override fun invoke(isMember: Boolean) {
        val available = result.normalSpin.isAvailable() && viewModel.currentPage == MainPagerAdapter.Tab.LIKE_BOOK
        viewModel.spinButtonState.set(
            when {
                !available -> SpinButton.SpinState.NONE
                !isMember && !PrefsStore.isSpinTooltipShown -> SpinButton.SpinState.SPIN_FIRST
                else -> SpinButton.SpinState.SPIN
            }
        )
    }
}
