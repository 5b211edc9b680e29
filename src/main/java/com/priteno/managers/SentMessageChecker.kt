package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.sockets.BaseRPCData
import kotlin.jvm.internal.Lambda

internal class SentMessageChecker(data: BaseRPCData, private val message: ChatMessage) : Lambda<Unit>(1), Function1<List<ChatMessage>?, Unit> {

    override fun invoke(list: List<ChatMessage>?) {
        message.to
        // Checks for a sent, non-hook message without temporary media to the same recipient; the result is not used.
        list!!.any {
            it.to == message.to && it.temporaryMediaImb == null &&
                it.msgType != "hook" && it.messageStatus == ChatMessageStatus.SENT
        }
    }
}
