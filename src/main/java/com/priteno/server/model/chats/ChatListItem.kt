package com.priteno.server.model.chats

import androidx.databinding.ObservableBoolean
import com.priteno.BuildConfig
import com.priteno.managers.ProfileManager
import com.priteno.server.model.likebook.ProfileListItem
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story
import java.util.concurrent.TimeUnit

private const val MINUTES_TO_SHOW_YOUR_MOVE = 10
private const val MINUTES_TO_SHOW_YOUR_MOVE_DEBUG = 2

data class ChatListItem(
    var lastMessage: ChatMessage?,
    override var profile: Profile,
    var unreadMessageCount: Int = 0,
    var startTime: Long = 0,
    override var story: Story? = null,
    var firstOutgoingMessage: ChatMessage? = null,
    var lastIncomingMessage: ChatMessage? = null,
    var hasIncoming: Boolean = false,
    var hasOutGoing: Boolean = false,
    var hasMyAnsweredMessages: Boolean = false,
    var emptyDrawable: Int? = null,
    var blindDatesData: BlindDatesData? = null,
    val isYourMove: ObservableBoolean = ObservableBoolean()) : ChatItem(), ProfileListItem {

    data class BlindDatesData(
        val sentMessagesCount: Int,
        val isActive: Boolean,
        val firstMessage: ChatMessage,
        var needBlurMessage: Boolean = false)

    /**
     * Equality compares only lastMessage ids, so two items that both lack a lastMessage are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ChatListItem &&
                lastMessage?.id == other.lastMessage?.id
    }

    /**
     * Hashing uses only the profile id.
     */
    override fun hashCode(): Int {
        return profile.id.hashCode()
    }

    /**
     * True only when the last message was sent to the current user and is at least 10 minutes old
     * (2 in debug builds).
     */
    fun isMoreThanTenMinutesNoResponse() : Boolean {
        val minutesToWait = if (BuildConfig.IS_DEBUG) MINUTES_TO_SHOW_YOUR_MOVE_DEBUG else MINUTES_TO_SHOW_YOUR_MOVE

        lastMessage?.apply {
            if (to != ProfileManager.userId) {
                return false
            }
            // toMinutes truncates, so a gap of 9 min 59 s counts as 9 and returns false.
            return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - time.time) >= minutesToWait
        }
        return false
    }

    /**
     * Depends on firstOutgoingMessage, not on the hasOutGoing property.
     */
    fun hasOutGoing() = firstOutgoingMessage != null
}
