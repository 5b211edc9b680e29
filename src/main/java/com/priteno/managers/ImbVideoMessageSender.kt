/*
 * Tags a message as imbVideo, inserts it through ChatManager, then sends it as a
 * SendVideoMessageAction. Setting the tag first means both of those steps see the imbVideo type.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.sockets.actions.messages.SendVideoMessageAction

// Wrapper for sending IMB video message
private object ImbVideoMessageSender : (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) {
        message.msgType = "imbVideo"
        ChatManager.insertMessage(message)
        ChatManager.sendMail(SendVideoMessageAction(message))
    }
}
