/*
 * Callback for a ChatPrivateVM: true applies the message text and sets AI visibility from its
 * suspicious flag, and false restores the fast-message list and hides the payment prompt.
 */
package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatMessage
import com.priteno.toArrayList

class ChatMessageHandler(
    private val vm: ChatPrivateVM,
    private val message: ChatMessage,
    private val list: List<String>
) :
    (Boolean) -> Unit {
    override fun invoke(accept: Boolean) {
        if (accept) {
            vm.applyMessageText(message.message)
            vm.onUpdateAiVisibility(message.isSuspiciousMessage)
        } else {
            vm.fastMessagesState.set(list.toArrayList())
            vm.paymentPrompt.set(false)
        }
    }

}
