/*
 * Dialog contract whose negative button resets the private chat view model's navigation.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

class ChatPrivateDismissCallback internal constructor(
    private val viewModel: ChatPrivateVM
) : DialogContract() {

    override fun onNegativeClick() {
        viewModel.resetNavigation()
    }
}
