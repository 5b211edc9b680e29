/*
 * Reconciles locally stored chat messages with a freshly received batch. When the pair's second
 * map is empty, messages stuck in sending or pending are set to ERROR and written back. Failed
 * local copies that duplicate an incoming message are collected into the caller's duplicateIds
 * list and deleted. Both writes are queued through DatabaseManager.executeCommand as runnables.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

internal class ChatMessageReconciler(
    private val dbMessages: List<ChatMessage>,
    private val messages: List<ChatMessage>,
    private val duplicateIds: ArrayList<String>,
    private val db: AppDB,
) : Lambda<Unit>(1), (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        // Only the second element of the pair is read; if it is not a HashMap, the cast throws
        // ClassCastException.
        if ((pair.second as HashMap<*, *>).isEmpty()) {
            // Messages still waiting to be sent are marked as failed
            val hangingMessages = dbMessages.filter { it.messageStatus == ChatMessageStatus.SENDING || it.messageStatus == ChatMessageStatus.PENDING }.onEach { it.messageStatus = ChatMessageStatus.ERROR }
            // Nothing is written when no message was stuck, so an empty list is never inserted.
            if (hangingMessages.isNotEmpty()) {
                DatabaseManager.executeCommand(AppDbInsertAllMessagesRunnable(db, hangingMessages))
            }
        }
        // A failed local copy of the same text from the same sender within ten minutes is a duplicate
        messages.map { message ->
            dbMessages.firstOrNull { dbItem ->
                dbItem.message == message.message
                    && dbItem.messageStatus == ChatMessageStatus.ERROR
                    && dbItem.id != message.id
                    && dbItem.messageId != message.id
                    && dbItem.from.id == message.from.id
                    && abs(dbItem.time.time - message.time.time) <= TimeUnit.MINUTES.toMillis(10)
            }?.also { duplicateIds.add(it.id) }
        }.also {
            // The mapped list is discarded and only duplicateIds matters. That list belongs to the
            // caller and is never cleared here. Example: a local ERROR copy at time 0 and an
            // incoming message from the same sender with the same text 8 minutes later are within
            // the 10-minute window, so the local id is queued for deletion.
            if (duplicateIds.isNotEmpty()) {
                DatabaseManager.executeCommand(AppDbDeleteMessagesRunnable(db, duplicateIds))
            }
        }
    }
}
