/*
 * Completion callback for a boost request. A null error dismisses the singleton dialog, shows
 * LikebookBoostDialog and logs the activation. Any error dismisses the dialog and shows a
 * connection toast.
 */
package com.priteno.viewmodels

import android.widget.Toast
import com.priteno.R
import com.priteno.dialogs.LikebookBoostDialog
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.DialogManager

internal class ResultHandler(private val owner: LikeBookBoosterViewModel) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        if (error == null) {
            DialogManager.dismissSingletonDialog()
            DialogManager.showDialog(LikebookBoostDialog())
            AnalyticsManager.logSuperBoostActivated()
        } else {
            DialogManager.dismissSingletonDialog()
            Toast.makeText(owner.app, R.string.cannot_connect_to_server, Toast.LENGTH_SHORT).show()
        }
    }
}
