package com.priteno.viewmodels

import com.priteno.managers.ChatManager
import com.priteno.model.MediaForSendUploadEvent
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer

/**
 * A photo or video picked for the chat was uploaded: the message waiting for it is sent with the
 * media id the server gave.
 */
class UploadedMediaHandler(
    private val event: MediaForSendUploadEvent,
    private val viewModel: ChatPrivateVM,
    private val partner: Profile,
    private val userId: String
) : Consumer<List<ChatMessage>> {
    override fun accept(messages: List<ChatMessage>) {
        val mediaId = event.mediaId ?: return
        val pending = messages.firstOrNull { it.temporaryMediaImb?.mediaUploadEvent?.fileUri == event.fileUri }
        val type = pending?.msgType ?: "imbImage"
        if (type == "imbVideo") ChatManager.sendVideoMessage(viewModel.analyticsPlacement, ChatMessageStatus.PENDING, userId, mediaId, pending?.id)
        else ChatManager.sendPhotoMessage(viewModel.analyticsPlacement, ChatMessageStatus.PENDING, userId, mediaId, pending?.id)
    }
}
