package com.priteno.viewmodels

import com.priteno.managers.ChatManager
import com.priteno.managers.PaymentManager
import io.reactivex.functions.Consumer

/**
 * Hides the chat among the secret chats; that needs a membership, which is offered otherwise.
 */
class SecretChatToggleHandler(private val viewModel: ChatPrivateVM) : Consumer<Boolean> {
    override fun accept(isMember: Boolean) {
        val userId = viewModel.chatUserId ?: return
        if (isMember) {
            ChatManager.addToSecretChats(listOf(userId))?.subscribe({ viewModel.scammerChecked = true }, { })
        } else {
            PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.SECRET_CHAT_PAID)
        }
    }
}
