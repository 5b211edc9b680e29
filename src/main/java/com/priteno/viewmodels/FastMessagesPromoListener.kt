package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

/**
 * The user took up the offer of fast messages.
 */
class FastMessagesPromoListener(private val viewModel: ChatPrivateVM) : DialogContract() {
    override fun onNegativeClick() {
        viewModel.onFeatureEnabled()
    }
}
