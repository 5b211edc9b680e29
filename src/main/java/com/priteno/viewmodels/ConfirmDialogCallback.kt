/*
 * Dialog callback whose negative button asks AppManager to close through notifyClose.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AppManager

class ConfirmDialogCallback internal constructor() : DialogContract() {

    override fun onNegativeClick() {
        AppManager.notifyClose()
    }
}
