/*
 * Orders chat messages by their time, earliest first; compareValues sorts any null time before
 * non-null ones.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import java.util.Comparator

class ChatMessageTimeComparator : Comparator<ChatMessage> {
    override fun compare(a: ChatMessage, b: ChatMessage): Int {
        return compareValues(a.time, b.time)
    }
}
