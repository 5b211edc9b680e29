/*
 * Builds an outgoing chat message from the sender's profile and starts its local lifecycle. That
 * lifecycle is a status entry in the shared status stream, two delayed main-thread tasks, and an
 * analytics placement stored under a recipient-and-time key.
 */
package com.priteno.managers

import android.os.Handler
import android.os.Looper
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer
import java.util.Date

internal class ChatMessageFactory(
    private val messageId: String?,
    private val status: ChatMessageStatus,
    private val placement: AnalyticsPlacement?,
    private val recipientId: String,
    private val text: String
) : Function1<Profile, ChatMessage> {
    override fun invoke(profile: Profile): ChatMessage {
        val message = ChatMessage()
        message.to = recipientId
        message.message = text
        message.time = Date(System.currentTimeMillis())
        message.from = profile
        // A missing id falls back to the current millis as text; messageId always copies the
        // result.
        message.id = messageId ?: System.currentTimeMillis().toString()
        message.messageId = message.id
        message.messageStatus = status

        // take(1) reacts only to the next emission, so the updater's own onNext onto this subject
        // is not handled again.
        ChatManager.messageStatusSubject.take(1).subscribe(Consumer(MessageStatusUpdater(message, status)))
        Handler(Looper.getMainLooper()).postDelayed(SendingMessageTask(message, placement, recipientId), 2000)
        Handler(Looper.getMainLooper()).postDelayed(ChatMessageErrorTask(message, placement, recipientId), 15000)
        placement?.also { ChatManager.placementByMessageKey["$recipientId${message.time}"] = it }

        return message
    }
}
