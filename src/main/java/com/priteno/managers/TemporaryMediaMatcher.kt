/*
 * Finds the temporary media message that matches an upload event and attaches the event to it. It
 * then republishes the message list under userId and emits the message as new.
 */
package com.priteno.managers

import com.priteno.model.MediaForSendUploadEvent
import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.chats.ChatMessage

internal class TemporaryMediaMatcher(private val event: MediaUploadEvent, private val userId: String) : (ArrayList<ChatMessage>) -> Unit {
    override fun invoke(messages: ArrayList<ChatMessage>) {
        // A match needs the same recipient, file URI and time. The event is cast to
        // MediaForSendUploadEvent, so any other event type throws ClassCastException.
        val message = messages.firstOrNull { it.to == (event as MediaForSendUploadEvent).userId && it.temporaryMediaImb?.mediaUploadEvent?.fileUri == event.fileUri && it.time == event.time }
        // When no message matches, nothing is changed or emitted.
        if(message != null) {
            message.temporaryMediaImb?.mediaUploadEvent = event as MediaForSendUploadEvent
            // take(1) handles only the next map from the subject and then ends the subscription.
            ChatManager.messagesByUserSubject.take(1).subscribe(MediaMessagesMapPutter(userId, messages))
            ChatManager.newMessageSubject.onNext(message)
        }
    }
}
