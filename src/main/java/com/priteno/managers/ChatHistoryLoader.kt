/*
 * Pairs stored messages with the constructor's list and runs one reconciliation on the next chat
 * status emission.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class ChatHistoryLoader(private val messages: List<com.priteno.server.model.chats.ChatMessage>, private val db: AppDB) : Function1<List<com.priteno.server.model.chats.ChatMessage>, Unit> {
    override fun invoke(existingMessages: List<com.priteno.server.model.chats.ChatMessage>) {
        // Starts empty and is handed to the reconciler.
        val idsToDelete = ArrayList<String>()
        ChatManager.messageStatusSubject
            .take(1L)
            .subscribe(RefreshConsumer(
                ChatMessageReconciler(existingMessages, messages, idsToDelete, db)
            ))
    }
}
