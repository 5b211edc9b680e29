/*
 * Returns a new ArrayList of the messages without every entry whose id equals the given message's
 * id.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

internal class RemoveMessageFilter(private val message: ChatMessage) : (List<ChatMessage>) -> Any {

    override fun invoke(messages: List<ChatMessage>): Any {
        val filteredList = messages.filterTo(ArrayList()) {
            it.id != message.id
        }
        return filteredList
    }

}
