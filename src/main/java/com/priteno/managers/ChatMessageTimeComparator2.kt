package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

object ChatMessageTimeComparator2 : Function2<ChatMessage?, ChatMessage?, Int> {
    override fun invoke(msg1: ChatMessage?, msg2: ChatMessage?): Int {
        val time1 = msg1?.time
        // Returns 0 whenever the first message or its time is null.
        return if (msg1 != null && time1 != null) time1.compareTo(msg2?.time) else 0
    }
}
