/*
 * Emits how many groups ChatManager.groupMessagesByUser forms from the messages, leaving out any
 * message that involves the "aiProfileId" id.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.Observable

// Function1<List<ChatMessage>, Observable<Int>>
object CountNonAiMessages : Function1<List<ChatMessage>, Observable<Int>> {
    override fun invoke(allMessagesList: List<ChatMessage>): Observable<Int> {
        val nonAiMessages = ArrayList<ChatMessage>()
        for (message in allMessagesList) {
            // A message is kept only if neither its recipient nor its sender id equals
            // "aiProfileId".
            if (message.to != "aiProfileId" && message.from.id != "aiProfileId") {
                nonAiMessages.add(message)
            }
        }
        // The count is the number of groups, not messages.
        val count = ChatManager.groupMessagesByUser(nonAiMessages).size
        return Observable.just(count)
    }
}
