/*
 * Decides whether to show a notification for one chat message, given a flag saying whether to
 * screen the message list first.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

private class ChatMessageSender(private val messages: List<ChatMessage>, private val chatMessage: ChatMessage) : (Boolean) -> Unit {
    override fun invoke(shouldCheck: Boolean) {
        // Notifies when screening is off, or when it finds no unread suspicious message; for
        // example, true plus a suspicious unread message suppresses it.
        if (!shouldCheck || !ChatManager.hasUnreadSuspicious(messages))
            ChatManager.showNotification(chatMessage)
    }
}
