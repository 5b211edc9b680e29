/*
 * Sends the stored chat message through ChatManager, wrapping the received list in a
 * ChatMessagesLoader.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

class SendMessageAction(private val message: ChatMessage) : (List<*>) -> Unit {
    override fun invoke(adapterMembers: List<*>) {
        ChatManager.sendMessage(message, ChatMessagesLoader(adapterMembers))
    }
}
