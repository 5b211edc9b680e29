/*
 * Marks a message as imbImage, stores it with ChatManager.insertMessage, then sends it wrapped in
 * SendPhotoMessageAction through ChatManager.sendMail. The type is set first, so both steps see
 * it.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.sockets.actions.messages.SendPhotoMessageAction

internal object SendPhotoMessageFunction : (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) {
        message.setMsgType("imbImage")
        ChatManager.insertMessage(message)
        ChatManager.sendMail(SendPhotoMessageAction(message))
    }
}
