/*
 * When run, makes the view model's adapter hide new badges exactly when isPaid is true. The
 * adapter must be an ActivityGridAdapter, or the cast throws.
 */
package com.priteno.viewmodels

import com.priteno.adapters.ActivityGridAdapter
import com.priteno.viewmodels.EmptyStateViewModel

class WhoLikedAdapterUpdater(private val viewModel: EmptyStateViewModel, private val whoLikedData: WhoLikedPaymentData) : Runnable {
    override fun run() {
        (viewModel.adapter as ActivityGridAdapter).setHideNewBadges(whoLikedData.isPaid)
    }
}
