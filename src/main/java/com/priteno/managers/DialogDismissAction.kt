package com.priteno.managers

import android.content.DialogInterface
import com.priteno.dialogs.BaseBottomSheetDialog
import com.priteno.dialogs.ViewModelHostDialog

class DialogDismissAction(private val listener: DialogInterface.OnDismissListener) : Function1<Boolean, Unit> {
    /**
     * Ignores the Boolean argument; every call shows a fresh dialog with the listener.
     */
    override fun invoke(it: Boolean) {
        val dialog: BaseBottomSheetDialog = ViewModelHostDialog()
        DialogManager.showDialog(dialog)
        // Set after showDialog, whose flag-resetting listener this replaces, so it resets the flag too.
        dialog.setOnDismissListener { d -> DialogManager.resetDialogState(); listener.onDismiss(d) }
    }
}
