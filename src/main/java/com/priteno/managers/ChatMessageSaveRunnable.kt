/*
 * Saves one chat message to the app database. With a success callback it subscribes to the DAO's
 * completable insert and runs the callback through RunnableActionAdapter; otherwise it calls the
 * plain insert.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class ChatMessageSaveRunnable(
    private val onSuccess: (() -> Unit)?,
    private val db: AppDB,
    private val chatMessage: ChatMessage,
) : Runnable {
    override fun run() {
        onSuccess?.let {
            db.messageDao().insertCompletable(chatMessage).subscribe(RunnableActionAdapter(it))
        } ?: run {
            db.messageDao().insert(chatMessage)
        }
    }
}
