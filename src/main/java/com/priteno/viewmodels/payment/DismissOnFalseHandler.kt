/*
 * Boolean callback that shows a dismissable dialog only when given false; dismissing that dialog
 * resets the owner's navigation.
 */
package com.priteno.viewmodels.payment

import com.priteno.managers.DialogManager

internal class DismissOnFalseHandler(private val owner: PaymentPackageViewModel3) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if(!show) {
            DialogManager.showDismissableDialog(DismissListener(owner))
        }
    }
}
