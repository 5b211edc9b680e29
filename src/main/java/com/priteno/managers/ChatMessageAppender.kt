/*
 * Appends one message to the list stored under a key in a shared map, creating that list if it is
 * absent, then emits the whole mutated map to chat subscribers.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class ChatMessageAppender(val key: String, val message: ChatMessage)
    : Function1<HashMap<String, ArrayList<ChatMessage>>, Unit> {
    override fun invoke(map: HashMap<String, ArrayList<ChatMessage>>) {
        (map [key] ?: ArrayList()).also { it.add(message); map.put(key, it) }.also {
            ChatManager.messagesByUserSubject.onNext(map)
        }
    }
}
