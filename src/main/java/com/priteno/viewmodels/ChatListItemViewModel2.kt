/*
 * Derives everything one chat list row displays from a single ChatListItem and the current
 * ProfileManager.userId. The val properties are computed once at construction, while the get
 * methods rebuild their result from the item on every call. Blind-date state drives both the
 * message counter and whether the preview is blurred. Read state picks the icon tint and the text
 * colour.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.profile.Gender
import com.priteno.utils.TimeFormatter

@SuppressLint("CheckResult")
class ChatListItemViewModel2(private val context: Context, private val item: ChatListItem) {

    val chatItem = item
    val lastMessageTime = TimeFormatter.formatDaysWeeksMonths(item.lastMessage?.time, context)
    val isRead = item.unreadMessageCount == 0
    val online = item.profile.status?.isOnlineStatus
    val hasUnread = !isRead
    val storyCount = item.story?.storyCount ?: 0
    var seenStoryCount = item.story?.seenStoryCount ?: 0
        private set
    val hasBlindDates = item.blindDatesData != null
    /**
     * This is active only when blind-date data exists and reports isActive. Inactive or missing
     * data gives a limit of 0 and a sent count of 0.
     */
    val blindDatesActive = item.blindDatesData != null && item.blindDatesData!!.isActive
    val blindDatesLimit = if (blindDatesActive) 7 else 0
    val sentMessageCount = if (blindDatesActive) item.blindDatesData?.sentMessagesCount ?: 0 else 0
    /**
     * Blur requires all of these: blind-date data present but inactive, needBlurMessage true, a
     * female profile, and a last message whose type is not "blindChat".
     */
    val needsBlur = hasBlindDates && !blindDatesActive && item.blindDatesData?.needBlurMessage == true && item.profile.profileGender == Gender.FEMALE && item.lastMessage?.msgType != "blindChat"
    val blurRadius = if (needsBlur) context.resources.getDimension(R.dimen.preview_blur_radius) else 0f
    val hook = ObservableBoolean(item.lastMessage?.msgType == "hook")
    val self = ObservableBoolean(item.lastMessage?.from?.id == ProfileManager.userId)

    fun getLastMessagePreview(): String? {
        // Unread messages from the other side get a generic hook text or an unread-count text
        // instead of their content. The plural form is chosen by unreadMessageCount.
        var text : String? = if (item.unreadMessageCount > 0 && item.lastMessage?.from?.id != ProfileManager.userId) {
            if (item.lastMessage?.msgType == "hook") {
                context.getString(R.string.chat_hook_message)
            } else {
                context.resources.getQuantityString(R.plurals.unread_messages_format, item.unreadMessageCount)
            }
        } else {
            // Otherwise the message type picks a label. A hook shows as sent or received depending
            // on the sender, and unknown types fall back to the raw message text, which may be
            // null.
            when (item.lastMessage?.msgType) {
                "imbImage" -> context.getString(R.string.chat_photo)
                "imbVideo" -> context.getString(R.string.chat_video)
                "voice" -> context.getString(R.string.chat_voice)
                "boostStories" -> context.getString(R.string.chat_boost)
                "hook" -> {
                    if (item.lastMessage?.from?.id == ProfileManager.userId) context.getString(R.string.chat_hook_sent)
                    else context.getString(R.string.chat_hook_message)
                }
                else -> chatItem.lastMessage?.message
            }
        }
        
        if (needsBlur) {
            // A blurred preview is padded with one space on each side.
            text = " $text "
        }
        
        return text
    }

    fun getSmallPhotoUrl(): String {
        return item.profile.smallSizePrimaryPhoto
    }

    fun getMessageIcon(): Drawable? {
        item.lastMessage?.from?.id == ProfileManager.userId
        // Only voice, image and video types map to an icon. The value 0 marks no icon, in which
        // case null is returned.
        val iconResId = when(item.lastMessage?.msgType) {
            "voice" -> R.drawable.ic_play_16px
            "imbImage" -> R.drawable.ic_photo_white_16px
            "imbVideo" -> R.drawable.ic_video_camera_16px
            else -> 0
        }
        var drawable: Drawable? = null
        if (iconResId != 0) {
            drawable = context.resources?.getDrawable(iconResId, null)
            if (item.lastMessage?.msgType?.let { !it.equals("internalVideo", false) } == true) {
                // Read chats get the past-record tint, and unread ones get the record-hint tint.
                drawable?.setTint(ContextCompat.getColor(context, if (isRead) R.color.text_chat_past_record else R.color.text_chat_record_hint))
            }
        }
        return drawable
    }

    fun getTextColor(): Int {
        return ContextCompat.getColor(context, if (isRead) R.color.text_item_list_past_record else R.color.text_chat_record_hint)
    }

    fun getGenderPlaceholder(): Drawable? {
        return if (item.profile.profileGender == Gender.FEMALE) {
            // Female profiles use the item's own emptyDrawable when it is set. Every other gender
            // gets the male placeholder.
            AppCompatResources.getDrawable(context, item.emptyDrawable ?: R.drawable.user_placeholder_big_female)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.user_placeholder_big_male)
        }
    }

}
