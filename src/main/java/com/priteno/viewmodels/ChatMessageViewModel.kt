/*
 * Extends ChatMessageViewModel2 with bindable state for a media message: a selection flag tied to
 * a payment permission, upload progress, the resolved full-size media URL, a local file URI and a
 * hard-level flag. The constructor subscribes to the photo-read permission and derives the URL
 * from the message's image id, or from its text. Avatar clicks only reach the view holder while
 * that flag is set.
 */
package com.priteno.viewmodels

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.utils.ImageLoader
import com.priteno.utils.PhotoUrls
import kotlin.math.roundToInt

class ChatMessageViewModel(chatMessage: ChatMessage, preview: Boolean, defaultDrawable: Drawable?, avatarUrl: String, position: Int, listener: ChatMessagesAdapter.ChatItemListener?, val cacheKey: String?)
    : ChatMessageViewModel2(chatMessage, preview, defaultDrawable, avatarUrl, position, listener) {
    val chatMessage: ChatMessage = chatMessage
    val selected = ObservableBoolean()
    val progressListener = object : ImageLoader.ProgressListener {
        override fun onProgress(bytesRead: Long, contentLength: Long) {
            // Dividing by a Double keeps the fraction, so 512 of 2048 bytes gives 25, and a
            // contentLength of 0 produces NaN or Infinity.
            uploadProgress.set((100 * bytesRead / contentLength.toDouble()).roundToInt())
        }
    }
    val uploadProgress: ObservableInt = ObservableInt()
    val mediaUrl: ObservableField<String> = ObservableField()
    val fileUri: ObservableField<Uri> = ObservableField()
    val hardLevel: ObservableBoolean = ObservableBoolean()

    init {
        // The flag follows every emission of the PHOTO_READ permission for as long as the
        // subscription lives, and its disposable is not kept.
        PaymentManager.observePermission(PaymentPermissions.PHOTO_READ).subscribe { selected.set(it) }
        val isCurrentUserImb = chatMessage.to == ProfileManager.userId
        // Counts as approved when the message is addressed to the current user or its image
        // reports an approved photo.
        val isCurrentUserApproved = isCurrentUserImb || chatMessage.imbImage?.isPhotoApproved() == true
        val imageId = chatMessage.imbImage?.id
        // Uses the image id when one exists, and otherwise passes the message text itself to
        // getFullSizeUrl.
        val contentUrl = (imageId?.let { PhotoUrls.getFullSizeUrl(imageId, isCurrentUserApproved) }
                ?: PhotoUrls.getFullSizeUrl(chatMessage.message, isCurrentUserApproved))
        fileUri.set(item.temporaryMediaImb?.mediaUploadEvent?.fileUri)
        mediaUrl.set(contentUrl)
        hardLevel.set(chatMessage.imbImage?.isPhotoLevelHard() == true)
    }

    fun onAvatarClick(userId: String) {
        // Links open only while the photo-read permission flag is true.
        if (selected.get()) {
            viewHolder?.onLinkClick(userId)
        }
    }

}
