/*
 * Updates outgoing messages with IDs from a matching list, then queues their insertion and a
 * clearing of temporary hook messages.
 */
package com.priteno.managers

import com.priteno.db.AppDB
import com.priteno.server.model.chats.ChatMessage

class ChatMessageSyncAction(val messages: List<ChatMessage>, val db: AppDB) : (List<ChatMessage>) -> Unit {
    override fun invoke(list: List<ChatMessage>) {
        if (list.isNotEmpty()) {
            // A message matches an entry whose messageId equals the message's id, and it takes
            // both that entry's id and messageId. Example: id "m1" matched by {id "42", messageId
            // "m1"} becomes id "42", messageId "m1". Unmatched messages keep their values.
            messages.forEach { chatMessage ->
                list.firstOrNull { it.messageId == chatMessage.id }
                        ?.let {
                            chatMessage.id = it.id
                            chatMessage.messageId = it.messageId
                        }
            }
        }
        // Insert and clear are both queued even when the list is empty, insert first.
        DatabaseManager.executeCommand(MessageInsertTask4(db, messages))
        DatabaseManager.executeCommand(TempHooksMessageClearTask(db))
    }
}
