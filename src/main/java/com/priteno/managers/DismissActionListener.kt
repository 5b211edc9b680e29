/*
 * Dialog dismiss listener that runs the given action each time the dialog is dismissed.
 */
package com.priteno.managers

import android.content.DialogInterface

class DismissActionListener(private val action: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        action()
    }
}
