/*
 * Dialog fragment that forwards its own dismiss to one optional listener, called after the
 * framework's handling; passing null removes the listener.
 */
package com.priteno.dialogs

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment: DialogFragment() {
    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
