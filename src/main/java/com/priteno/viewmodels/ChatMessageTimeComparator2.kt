package com.priteno.viewmodels

import com.priteno.server.model.chats.ChatMessage

/**
 * Orders chat messages by time; on equal times a blindChatEnd message goes last
 */
class ChatMessageTimeComparator2 : Comparator<ChatMessage> {
    override fun compare(a: ChatMessage, b: ChatMessage): Int {
        // With equal times, a blindChatEnd message sorts after the other one; otherwise the result
        // is 0.
        return if (a.time == b.time) {
            if (a.msgType == b.msgType) {
                0  // same type, so neither comes first
            } else if (a.msgType == "blindChatEnd") {
                1  // a comes after b
            } else if (b.msgType == "blindChatEnd") {
                -1  // b comes after a
            } else {
                // Neither is blindChatEnd - compare by time
                a.time.compareTo(b.time)
            }
        } else {
            // Ascending order, so the earlier time comes first.
            a.time.compareTo(b.time)
        }
    }
}
