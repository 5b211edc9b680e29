/*
 * Models one chat message, both for exchange with the server and for local display. Fields tagged
 * @Expose take part in Gson serialization when Gson skips unannotated fields, while local media,
 * pending and suspicion flags and status stay client-side. The companion builds outgoing messages.
 * Equality looks only at id, read state and text, so a message keeps matching while its other
 * fields change.
 */
package com.priteno.server.model.chats

import android.net.Uri
import com.priteno.model.MediaForSendUploadEvent
import com.priteno.model.TemporaryMediaImb
import com.priteno.server.model.ImbImage
import com.priteno.server.model.ImbVideo
import com.priteno.server.model.profile.Profile
import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.Expose
import java.util.Date

data class ChatMessage(
        @Expose var id: String = "",
        @Expose var from: Profile = Profile(),
        @Expose var to: String = "",
        @Expose @JsonAdapter(DateAdapter::class)
        var time: Date = Date(),
        @Expose var subject: String = "",
        @Expose var message: String = "",
        @Expose var read: Boolean = false,
        @Expose var msgType: String = "",
        var imbImage: ImbImage? = null,
        var temporaryMediaImb: TemporaryMediaImb? = null,
        var imbVideo: ImbVideo? = null,
        @Expose var storyFragmentId: String? = null,
        @Expose var storySourceId: String? = null,
        @Expose var callDuration: Int? = null,
        var isPending: Boolean = false,
        var textInfo: String = "",
        var isSuspiciousMessage : Boolean = false,
        var isSuspiciousChecked : Boolean = false,
        var isUnBlurred : Boolean = false,
        var messageStatus: ChatMessageStatus = ChatMessageStatus.SENT,
        var messageId : String?= null,
        var lastItemPending: Boolean = false
) {
        companion object {
                /**
                 * Text message with type "chat"; id, recipient and time keep their defaults.
                 */
                fun createMessageToDeliver(message: String) = ChatMessage(message = message, msgType = "chat")

                /**
                 * Media message: the type is the caller's media type, and the file uri is placed
                 * in a new upload event inside a temporary media holder, leaving the text empty.
                 */
                fun createMessageToDeliver(uri: Uri, mediaType: String): ChatMessage =
                    ChatMessage().apply {
                        msgType = mediaType
                        temporaryMediaImb =
                            TemporaryMediaImb().apply {
                                    mediaUploadEvent =
                                        MediaForSendUploadEvent().apply {
                                            fileUri = uri
                                        }
                            }
                    }
        }

        override fun toString(): String =
                "ChatMessage(id=$id, from=$from, to=$to, time=$time, subject=$subject, " +
                        "message=$message, read=$read, msgType=$msgType, imbImage=$imbImage, " +
                        "temporaryMediaImb=$temporaryMediaImb, imbVideo=$imbVideo, " +
                        "storyFragmentId=$storyFragmentId, storySourceId=$storySourceId, " +
                        "callDuration=$callDuration, isPending=$isPending, textInfo=$textInfo, isSuspiciousMessage=$isSuspiciousMessage, isSuspiciousChecked=$isSuspiciousChecked, isUnBlurred=$isUnBlurred, messageStatus=$messageStatus, messageId=$messageId, lastItemPending=$lastItemPending)"

        /**
         * Two messages with the same id but different read state or text are unequal, while other
         * fields such as status are ignored.
         */
        override fun equals(other: Any?): Boolean =
                other is ChatMessage &&
                        id == other.id &&
                        read == other.read &&
                        message == other.message

        /**
         * Hashes id alone, which stays consistent with equals since equal messages share an id.
         */
        override fun hashCode(): Int = id.hashCode()
}
