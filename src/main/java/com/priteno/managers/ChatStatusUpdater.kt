/*
 * Records the status for the key in the shared map, queues a database update only when a database
 * exists, then emits the key together with the whole map.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessageStatus

private class ChatStatusUpdater(
		private val statusMap: HashMap<String, ChatMessageStatus>,
		private val key: String,
		private val status: ChatMessageStatus
) : Function0<Unit> {
	override fun invoke() {
		statusMap[key] = status
		DatabaseManager.database?.let { db ->
			DatabaseManager.executeCommand(UpdateMessageStatusTask(db, status, key))
		}
		ChatManager.messageStatusSubject.onNext(key to statusMap)
	}
}
