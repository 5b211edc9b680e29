package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage

object ChatMessageTimeComparator2 : Function2<ChatMessage?, ChatMessage?, Int> {
    override fun invoke(msg1: ChatMessage?, msg2: ChatMessage?): Int {
        val time1 = msg1?.time
        val time2 = msg2?.time
        // Returns 0 whenever either message or its time is null.
        return if (msg1 != null && time1 != null && time2 != null) time1.compareTo(time2) else 0
    }
}
