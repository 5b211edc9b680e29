/*
 * Dialog buttons: positive pops the current fragment if possible; negative calls
 * SendMediaVM.navigateBackAndReset with the stored view model.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AppManager

class ReligionDialogListener internal constructor(private val vm: SendMediaVM) : DialogContract() {
    override fun onPositiveClick() {
        AppManager.popFragmentIfPossible()
    }

    override fun onNegativeClick() {
        SendMediaVM.navigateBackAndReset(vm)
    }
}
