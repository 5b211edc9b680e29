/*
 * Builds the display state of one chat message item and handles its click. On construction it
 * picks an avatar from the sender's gender, then waits on a payment-permission stream. A paid
 * result shows the message text and sets isDescriptionBanner; otherwise the description is an
 * indent span built from dateString. A separate profile subscription sets isDescriptionMatch when
 * the user's profile description equals this message. onMessageClick reads isDescriptionBanner as
 * the paid flag, so which branch it takes depends on what the permission stream last emitted.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.managers.ProfileManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.TextSpanUtils

@SuppressLint("CheckResult")
class ChatMessageItemViewModel(
    private val context: Context,
    val chatMessage: ChatMessage,
    val isMine: Boolean,
    val position: Int
) {
    val description: ObservableField<SpannableString> = ObservableField()

    val isDescriptionBanner: ObservableBoolean = ObservableBoolean()

    val isDescriptionMatch: ObservableBoolean = ObservableBoolean()

    val avatarResId: ObservableInt = ObservableInt()

    /**
     * Holds three colour resource IDs rather than resolved colour ints.
     */
    val gradientColors: ObservableField<IntArray> = ObservableField(intArrayOf(R.color.gradient_colors_0160, R.color.gradient_colors, R.color.gradient_colors_015f))

    private val dateString: String = context.getString(R.string.date_string)

    init {
        avatarResId.set(if (chatMessage.from.profileGender == Gender.MALE) R.drawable.chosen_icon_1265 else R.drawable.chosen_icon)
        PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L)
            .subscribe { isPaid ->
                isDescriptionBanner.set(isPaid)
                if (isPaid) {
                    description.set(SpannableString(chatMessage.message))
                } else {
                    description.set(
                        TextSpanUtils.createIndentSpan(
                            context.resources.getDimensionPixelSize(R.dimen.text_size),
                            dateString
                        )
                    )
                }
            }
        // Only the first profile that is not EMPTY_PROFILE is checked, so later profile changes do
        // not update the flag here. An empty description never counts as a match, even for an
        // empty message.
        ProfileManager.observeProfile()
            .filter { profile -> profile != Profile.EMPTY_PROFILE }
            .take(1L)
            .subscribe { profile ->
                isDescriptionMatch.set(
                    profile.description.length > 0 && profile.description == chatMessage.message
                )
            }
    }

    fun onMessageClick() {
        // Until the permission stream emits, isDescriptionBanner is false, so a click starts the
        // payment flow instead of saving the description.
        if (isDescriptionBanner.get()) {
            ProfileManager.updateDescription(chatMessage.message) {
                isDescriptionMatch.set(true)
            }
        } else {
            PaymentManager.startPaymentFlow(PaymentTarget.AI_DESCRIPTION_BANNER)
        }
    }
}
