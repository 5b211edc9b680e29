/*
 * Sets the spin button to SPIN, or to SPIN_FIRST if the tooltip has not been shown, when all four
 * conditions hold; otherwise it sets NONE.
 */
package com.priteno.viewmodels

import com.priteno.adapters.MainPagerAdapter
import com.priteno.server.model.spin.SpinStatusResult
import com.priteno.utils.PrefsStore
import com.priteno.views.SpinButton

private class SpinButtonUpdater(private val spinResult: SpinStatusResult, private val viewModel: LikeBookViewModel2) : (Boolean) -> Unit {

    override fun invoke(enable: Boolean) {
        // The conditions are: a normal spin is available, it is not dated before the last free
        // spin, the tab is not LIKE_BOOK, and enable is false. The stored time is divided by 1000,
        // so 5000 is compared as 5.
        if (spinResult.normalSpin.isAvailable &&
            spinResult.normalSpin.availabilityDate >= PrefsStore.lastFreeSpinTime / 1000 &&
            viewModel.currentPage != MainPagerAdapter.Tab.LIKE_BOOK && !enable) {
            if (PrefsStore.isSpinTooltipShown)
                viewModel.spinButtonState.set(SpinButton.SpinState.SPIN)
            else viewModel.spinButtonState.set(SpinButton.SpinState.SPIN_FIRST)
        } else viewModel.spinButtonState.set(SpinButton.SpinState.NONE)
    }

}
