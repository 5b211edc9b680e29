package com.priteno.viewmodels

import android.net.Uri
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.server.model.chats.ChatMessage
import io.reactivex.functions.Consumer

/**
 * Plays a video of the chat when the user may watch videos, else offers the purchase.
 */
class ChatMessageVideoHandler(
    private val chatMessage: ChatMessage,
    private val video: String,
    private val isPlaying: Boolean,
    private val position: Long,
    private val viewModel: ChatPrivateVM
) : Consumer<Boolean> {
    override fun accept(allowed: Boolean) {
        if (allowed || chatMessage.to == viewModel.chatUserId) AppManager.showVideoFragment(Uri.parse(video), position, isPlaying)
        else PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.CHAT_PURCHASE_CREDITS)
    }
}
