/*
 * Dialog callbacks that reset the view model's navigation when the dialog is declined or
 * dismissed.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

class BlindChatDialogListener(private val viewModel: TextValidationViewModel) : DialogContract() {

    override fun onNegativeClick() {
        viewModel.resetNavigation()
    }

    override fun onDismissed() {
        viewModel.resetNavigation()
    }
}
