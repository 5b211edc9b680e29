/*
 * Reacts to a media upload event by finding the chat message it belongs to. It scans a list for
 * the first message that matches the event's user id, file URI and time. If the upload finished
 * with a media id, it hands the message to MediaMessageSendAction along with one emission of the
 * view model's messages.
 */
package com.priteno.viewmodels

import com.priteno.model.MediaForSendUploadEvent
import com.priteno.model.MediaUploadEvent
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile

class MediaUploadEventHandler(private val event: MediaUploadEvent,
                              private val vm: ChatPrivateVM,
                              profile: Profile,
                              private val time: String) : Function1<ArrayList<*>, Unit> {
    /**
     * Each element must be a ChatMessage and the event must be a MediaForSendUploadEvent, because
     * either cast throws otherwise.
     */
    override fun invoke(list: ArrayList<*>) {
        (list.firstOrNull {
            (it as ChatMessage).to == (event as MediaForSendUploadEvent).userId &&
                    it.temporaryMediaImb?.mediaUploadEvent?.fileUri == event.fileUri &&
                    it.time == (event as MediaForSendUploadEvent).time
        } as ChatMessage?).let {
            // An empty list or a list with no match does nothing.
            if (it != null) {
                // Any other upload status is ignored, and so is a null mediaId.
                if (event.event == MediaUploadEvent.MediaUploadStatus.UPLOADED) {
                    event.mediaId?.let { mediaId ->
                        vm.observeMessages().take(1).subscribe(Function1Consumer214(MediaMessageSendAction(it,
                                                                                                           time,
                                                                                                           mediaId,
                                                                                                           event)))
                    } // event.mediaId?.let { ... }
                } // if (event.event == MediaUploadEvent.MediaUploadStatus.UPLOADED)
            } // if (it != null)
        } // list.firstOrNull { ... }.let { ... }
    }
}
