/*
 * Runnable that marks the given chat message as SENDING through ChatManager, passing on the
 * placement, which may be null, and the user id.
 */
package com.priteno.managers

import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus

class SendingMessageTask(val message: ChatMessage, val placement: AnalyticsPlacement?, val userId: String) : Runnable {
    override fun run() {
        ChatManager.setMessageStatus(message, ChatMessageStatus.SENDING, placement, userId)
    }
}
