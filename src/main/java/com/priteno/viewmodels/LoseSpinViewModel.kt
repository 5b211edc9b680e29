/*
 * Every back or close path passes through here: swiping and resetNavigation both open a
 * CallbackActionDialog with ResetSessionAction as its callback.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.dialogs.CallbackActionDialog
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager

class LoseSpinViewModel(app: Application) : BaseViewModel2(app) {

    override fun usesSwipe(): Boolean {
            DialogManager.showDialog(CallbackActionDialog().apply {
                callback = ResetSessionAction
            })
            return true
        }

    override fun resetNavigation() {
        DialogManager.showDialog(CallbackActionDialog().apply {
            callback = ResetSessionAction
        })
    }

    fun onCloseClicked() {
        // Calling super skips this class's override, so closing resets navigation without showing
        // the dialog, then pops the fragment if possible.
        super.resetNavigation()
        AppManager.popFragmentIfPossible()
    }
}
