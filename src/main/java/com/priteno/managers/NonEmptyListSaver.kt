/*
 * Saves incoming messages through ChatManager only when the list holds any, skipping empty
 * batches.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal object NonEmptyListSaver : (List<ChatMessage>) -> Unit {
    override fun invoke(it: List<ChatMessage>) {
        if (it.isNotEmpty())
            ChatManager.saveIncomingMessages(it)
    }
}
