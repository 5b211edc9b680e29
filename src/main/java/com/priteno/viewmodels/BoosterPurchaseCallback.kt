/*
 * Handles the result of a booster purchase. It always closes the singleton dialog. On success it
 * resets navigation, shows either the like-book or a generic micro-feature dialog, and logs the
 * purchase as paid with coins.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.LikebookBoostDialog
import com.priteno.dialogs.MicroFeatureDialog
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.model.enums.analytics.PurchaseMethod
import com.priteno.server.model.MicroFeatureItem

internal class BoosterPurchaseCallback(
    private val viewModel: MicroFeaturePurchaseViewModel,
    private val item: MicroFeatureItem
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        DialogManager.dismissSingletonDialog()
        // On error, only the dismissal above happens; nothing is shown or logged.
        if (error == null) {
            viewModel.resetNavigation()
            if (item.boosterType == MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS) {
                DialogManager.showDialog(LikebookBoostDialog())
                // Only the first emission of available micro features is handed to
                // LikeBoosterApplier for this item.
                PaymentManager.observeAvailableMicroFeatures()
                    .take(1L)
                    .subscribe(LikeBoosterApplier(item))
            } else {
                val dialog = MicroFeatureDialog.newInstance(item)
                DialogManager.showDialog(dialog)
            }
            AnalyticsManager.logBoosterPurchased(item, PurchaseMethod.COINS)
        }
    }
}
