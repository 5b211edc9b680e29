/*
 * Handles the user's answer to a quick-reply confirmation: on yes it has the view model send the
 * style's instruction against the last incoming message.
 */
package com.priteno.viewmodels

import com.priteno.capitalizeFirst
import com.priteno.views.ListAiFastMessagesView

class AiFastMessageConfirmAction(val viewModel: ChatPrivateVM, private val suggestion: ListAiFastMessagesView.AiFastMessageStyle): Function1<Boolean, Unit> {
    override fun invoke(confirmed:Boolean) {
        if(confirmed) {
            viewModel.sendAiMessage(suggestion.instruction,
                viewModel.chatAdapter.getLastIncomingMessage())
            // REGENERATE is never added to fastMessageInputs.
            if(suggestion != ListAiFastMessagesView.AiFastMessageStyle.REGENERATE)
                viewModel.fastMessageInputs.add(suggestion.instruction.capitalizeFirst())
        }
    }
}
