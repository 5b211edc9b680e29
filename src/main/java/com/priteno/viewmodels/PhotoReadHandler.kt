package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Photo
import io.reactivex.functions.Consumer

/**
 * Opens a photo of the chat full screen when the user may see photos, or when it is their own.
 */
class PhotoReadHandler(private val chatMessage: ChatMessage, private val url: String, private val viewModel: ChatPrivateVM) : Consumer<Boolean> {
    override fun accept(allowed: Boolean) {
        if (allowed || chatMessage.to == viewModel.chatUserId) AppManager.showPhotosFragment(arrayListOf(Photo().apply { id = chatMessage.imbImage?.id ?: ""; normal = url }), 0)
        else PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.CHAT_PURCHASE_CREDITS)
    }
}
