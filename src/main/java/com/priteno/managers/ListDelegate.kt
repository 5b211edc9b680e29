/*
 * Forwards each loaded message list unchanged to ChatManager.onMessagesLoaded.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal object ListDelegate : Function1<List<ChatMessage>, Unit> {
    override fun invoke(list: List<ChatMessage>) {
        ChatManager.onMessagesLoaded(list)
    }
}
