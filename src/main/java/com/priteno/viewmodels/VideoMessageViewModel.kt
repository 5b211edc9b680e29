/*
 * Extends the chat message view model for video messages. It adds a loading flag, a playback
 * listener tied to the item listener, and the URI of the video to play.
 */
package com.priteno.viewmodels

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.ObservableBoolean
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.managers.PaymentManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.utils.ExoPlayerPool

class VideoMessageViewModel(
    chatMessage: ChatMessage,
    isMine: Boolean,
    userBitmap: Drawable?,
    avatarUrl: String,
    position: Int,
    listener: ChatMessagesAdapter.ChatItemListener?,
    val videoUrl: String?,
    val listener2: ExoPlayerPool?
) : ChatMessageViewModel2(chatMessage, isMine, userBitmap, avatarUrl, position, listener) {
    val loadingState = ObservableBoolean()
    val playerListener = VideoPlaybackListener(listener, chatMessage)

    init {
        // Keeps loadingState in step with the VIDEO_READ payment permission stream, whose values
        // must be Boolean for the cast.
        PaymentManager.observePermission(PaymentPermissions.VIDEO_READ)
            .subscribe(CallbackConsumer { loadingState.set(it as Boolean) })
    }

    val videoUri: Uri
        get() = if (item.imbVideo?.video.isNullOrBlank().not()) {
            item.imbVideo?.video?.let { Uri.parse(it) } ?: Uri.EMPTY
        } else {
            item.temporaryMediaImb?.mediaUploadEvent?.fileUri ?: Uri.EMPTY
        }
}
