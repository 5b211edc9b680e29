/*
 * Backs one chat message row that can hide a suspicious message behind promo text and lets the
 * user reveal, close or report it. Observable fields feed data binding. Two observers in the init
 * block turn the revealed and reported flags into text size, shown text and button labels, so
 * callers only change those flags. Toggling out of the revealed state writes the message through
 * SuspiciousMessageUpdater, and each user action is logged with AnalyticsManager.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.DatabaseManager
import com.priteno.managers.SuspiciousMessageUpdater
import com.priteno.model.enums.analytics.UserAction
import com.priteno.observeField
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.utils.TextSpanUtils

@SuppressLint("CheckResult")
open class ChatMessageViewModel4(
        private val context: Context,
        private val chatMessage: ChatMessage,
        isReported: Boolean,
        selected: Boolean,
        icon: Drawable?,
        avatarUrl: String,
        badgeCount: Int,
        private val listener: ChatMessagesAdapter.ChatItemListener?,
        val isOutgoing: Boolean,
        val isEnabled: Boolean = false
) : ChatMessageViewModel2(chatMessage, selected, icon, avatarUrl, badgeCount, listener) {
    val genderIcon = ObservableInt()
    val messageText = ObservableField<SpannableString>()
    /**
     * Starts from the message's suspicious flag. onClose clears it, and checkSuspicious can set it
     * again, but only for a suspicious message.
     */
    val suspicious = ObservableBoolean(chatMessage.isSuspiciousMessage)
    val reported = ObservableField(false)
    val revealed = ObservableField(false)
    val revealedText = ObservableField(SpannableString(chatMessage.message))
    val textSize = ObservableInt(context.resources.getDimensionPixelSize(R.dimen.big_text_size))
    val primaryLabel = ObservableField(context.resources.getString(R.string.button_show_photo))
    val secondaryLabel = ObservableField(context.resources.getString(R.string.button_report))
    val colors = ObservableField(intArrayOf(R.color.red, R.color.background_start_color, R.color.background_end_color))

    override val viewHolder: ChatMessagesAdapter.ChatItemListener?
        get() = listener

    init {
        genderIcon.set(if (chatMessage.from.profileGender == Gender.MALE) R.drawable.ic_male_small else R.drawable.ic_female_small)
        val hereLink = context.getString(R.string.here_link)
        // The promo text gets a bold clickable span on the here-link text, and clicks on it go to
        // PromoClickListener.
        messageText.set(TextSpanUtils.makeBoldClickableSpan(context.getString(R.string.chat_item_promo), hereLink, -1, PromoClickListener()))
        revealed observeField {
            if (it == true) {
                textSize.set(context.resources.getDimensionPixelSize(R.dimen.medium_text_size))
                revealedText.set(TextSpanUtils.createIndentSpan(context.resources.getDimensionPixelSize(R.dimen.medium_text_size), hereLink))
                primaryLabel.set(context.resources.getString(R.string.button_show_photo))
            } else {
                textSize.set(context.resources.getDimensionPixelSize(R.dimen.big_text_size))
                revealedText.set(SpannableString(chatMessage.message))
                primaryLabel.set(context.resources.getString(R.string.button_hide_photo))
            }
        }
        // The observer is attached before this set so that the starting value can reach it, which
        // means a suspicious message starts in the revealed state.
        revealed.set(chatMessage.isSuspiciousMessage)
        reported observeField {
            if (it == true)
                secondaryLabel.set(context.resources.getString(R.string.button_reported))
            else
                secondaryLabel.set(context.resources.getString(R.string.button_report))
        }
        // This set also comes after its observer, so a message that is already reported starts
        // with the reported label.
        reported.set(isReported)
    }

    fun toggleRevealed() {
        // A null value counts as not revealed. When leaving the revealed state, the message is
        // written through SuspiciousMessageUpdater only if a database exists, and SHOWN is logged
        // either way.
        val shown = revealed.get() ?: false
        if (shown) {
            DatabaseManager.database?.apply {
                DatabaseManager.executeCommand(SuspiciousMessageUpdater(chatMessage, this))
            }
            AnalyticsManager.logSuspiciousMessage(UserAction.SHOWN)
        }
        revealed.set(!shown)
    }

    fun onClose() {
        suspicious.set(false)
        AnalyticsManager.logSuspiciousMessage(UserAction.CLOSED)
    }

    fun checkSuspicious() {
        if (chatMessage.isSuspiciousMessage) {
            suspicious.set(true)
        }
    }

    fun onReport() {
        // This method never sets reported itself, so repeated calls keep calling onBannerClick and
        // logging until something else sets the flag.
        if (reported.get() == false) {
            listener?.onBannerClick()
            AnalyticsManager.logSuspiciousMessage(UserAction.REPORTED)
        }
    }
}
