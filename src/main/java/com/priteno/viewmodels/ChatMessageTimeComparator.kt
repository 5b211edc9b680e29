/*
 * Orders chat messages by their time field, in ascending order, using compareValues.
 */
package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatMessage

class ChatMessageTimeComparator : Comparator<ChatMessage> {

    override fun compare(a: ChatMessage, b: ChatMessage): Int =
        compareValues(a.time, b.time)
}
