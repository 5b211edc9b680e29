/*
 * Given an upload outcome, sends a chat message through ChatManager as a photo or a video,
 * choosing the sender by the message's msgType and passing the stored URLs and the event's
 * placement.
 */
package com.priteno.viewmodels

import com.priteno.managers.ChatManager
import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus

// MediaMessageSendAction — обработчик, который отправляет нужный тип медиа-сообщения с учётом результата загрузки.
internal class MediaMessageSendAction(private val message: ChatMessage, private val primaryUrl: String,
                                      private val secondaryUrl: String,
                                      private val mediaEvent: MediaUploadEvent) : (Boolean) -> Unit {
    override fun invoke(uploaded: Boolean) {
        // A successful upload gives PENDING and a failed one gives ERROR; either outcome still
        // leads to a send call.
        val status = if (uploaded) ChatMessageStatus.PENDING else ChatMessageStatus.ERROR
        // A msgType other than imbImage or imbVideo matches no branch, so nothing is sent.
        when {
            message.msgType == "imbImage" -> ChatManager.sendPhotoMessage(mediaEvent.placement, status,
                primaryUrl, secondaryUrl,
                null)
            message.msgType == "imbVideo" -> ChatManager.sendVideoMessage(mediaEvent.placement, status,
                primaryUrl, secondaryUrl,
                null)
        }
    }
}
