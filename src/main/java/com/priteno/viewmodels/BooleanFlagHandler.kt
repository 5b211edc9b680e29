/*
 * Shows the subscribe dialog on a true flag only when summaries are enabled, no spin is pending
 * and payment state is exactly false.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import com.priteno.utils.PrefsStore

internal class BooleanFlagHandler(private val owner: LikeBookViewModel2) : Function1<Boolean, Unit> {
    override operator fun invoke(flag: Boolean) {
        if (flag && PrefsStore.isSummaryEnabled && !LikeBookViewModel2.isSpinPending(owner) && owner.paymentState.get() == false) {
            // Marking the spin pending first makes later true flags skip the dialog while it stays
            // pending.
            LikeBookViewModel2.markSpinPending(owner)
            DialogManager.subscribeDialogOnStart()
        }
    }
}
