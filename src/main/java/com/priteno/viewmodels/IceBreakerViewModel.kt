/*
 * Backs one ice-breaker chat message. The message text is split on semicolons, and the first two
 * suggestions are exposed as spannable strings for binding. On construction it subscribes to the
 * membership-status permission, and each emission sets expanded and re-renders the suggestions.
 * When not expanded, each suggestion is built with an indent span of bannerWidth pixels, and when
 * expanded it is shown as plain text. It can also copy text to the clipboard and confirm with a
 * toast.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.utils.TextSpanUtils

@SuppressLint("CheckResult")
open class IceBreakerViewModel(private val context: Context, chatMessage: ChatMessage, open val incoming: Boolean, open val position: Int) {

    val expanded = ObservableBoolean()
    /**
     * The icon follows the sender's gender, and any value other than MALE gets the female icon.
     */
    val iconRes = ObservableInt().apply {
        set(if(chatMessage.from.profileGender == Gender.MALE) R.drawable.ic_icebreaker_male else R.drawable.ic_icebreaker_female)
    }
    val gradientColors = ObservableField(intArrayOf(R.color.colorBrightPurple, R.color.colorPurple, R.color.colorBrightRed))

    val firstBreaker = ObservableField<SpannableString>()
    val secondBreaker = ObservableField<SpannableString>()
    val footer = ObservableField<SpannableString>()

    /**
     * Places text on the system clipboard as a plain-text clip labelled "text", then shows the
     * shared "copied" toast.
     */
    fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        val message = context.getString(R.string.generic_copied_message)
        DialogManager.showToast(message, R.drawable.drawable_167f, false)
    }

    open val bannerType = PaymentManager.PaymentTarget.AI_ICE_BREACKER_BANNER

    /**
     * Declared above the init block, so it is already set if the subscription emits at once and
     * indent spans are built.
     */
    val bannerWidth = context.resources.getDimensionPixelSize(R.dimen.ice_breaker_indent_width)

    init {
        PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L).subscribe(ConsumerFn5 { purchased ->
            ObservableBooleanBinder.setObservableBoolean(purchased as Boolean, expanded)

            // Empty pieces are dropped, so "a;;b;" yields [a, b].
            val  iceBreakers = chatMessage.message.split(";").filter { it.isNotEmpty() }
            showIceBreakers(ArrayList(iceBreakers))
        })
    }

    protected open fun showIceBreakers(iceBreakers: ArrayList<String>) {
        // With fewer than two suggestions, both fields keep their previous values. Any suggestions
        // beyond the second are ignored.
        if (iceBreakers.size >= 2)
            if (expanded.get()) {
                firstBreaker.set(SpannableString(iceBreakers[0]))
                secondBreaker.set(SpannableString(iceBreakers[1]))
            } else {
                firstBreaker.set(TextSpanUtils.createIndentSpan(bannerWidth, iceBreakers[0]))
                secondBreaker.set(TextSpanUtils.createIndentSpan(bannerWidth, iceBreakers[1]))
            }
    }

}
