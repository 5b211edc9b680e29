/*
 * Dialog dismiss listener that calls the owner's resetNavigation each time the dialog is
 * dismissed.
 */
package com.priteno.viewmodels.payment

import android.content.DialogInterface

class DismissListener(private val owner: PaymentPackageViewModel3) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        owner.resetNavigation()
    }
}
