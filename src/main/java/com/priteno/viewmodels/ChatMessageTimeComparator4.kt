package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatMessage

/**
 * Orders [ChatMessage] objects by their time.
 *
 */
class ChatMessageTimeComparator4: Comparator<ChatMessage> {

    /**
     * compareValues puts a null time before any non-null time.
     */
    override fun compare(o1: ChatMessage, o2: ChatMessage) = compareValues(o1.time, o2.time)
}
