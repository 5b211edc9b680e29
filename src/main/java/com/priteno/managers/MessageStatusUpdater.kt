/*
 * Puts this message's status into the emitted map in place, ignoring the pair's first element, and
 * re-emits that map paired with the message's id.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus

internal class MessageStatusUpdater(
    private val message: ChatMessage,
    private val status: ChatMessageStatus
) : Function1<Pair<String, HashMap<String, ChatMessageStatus>>, Unit> {
    override fun invoke(pair: Pair<String, HashMap<String, ChatMessageStatus>>) {
        val (_, map) = pair
        map[message.id] = status
        ChatManager.messageStatusSubject.onNext(message.id to map)
    }
}
