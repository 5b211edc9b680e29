/*
 * Runnable that marks one chat message as failed by passing it, its analytics placement and the
 * user id to ChatManager.setMessageStatus with ERROR.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus

class ChatMessageErrorTask(
        @JvmField val message: ChatMessage,
        @JvmField val placement: AnalyticsPlacement?,
        @JvmField val userId: String
) : Runnable {
    override fun run() {
        ChatManager.setMessageStatus(message, ChatMessageStatus.ERROR, placement, userId)
    }
}
