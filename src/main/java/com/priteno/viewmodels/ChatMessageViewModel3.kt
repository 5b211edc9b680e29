/*
 * Builds the view state for one chat message whose text holds profile emails separated by
 * semicolons. On creation it asks PaymentManager for the membership permission and stores the
 * answer in loading. It then loads those users with photos and passes the first list that
 * ListSizeMatcher accepts to ListUpdateHandler. onProfileClicked reads the same flag to choose
 * between opening a profile and starting payment.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile

@SuppressLint("CheckResult")
class ChatMessageViewModel3(context: Context, chatMessage: ChatMessage, val isIncoming: Boolean, val position: Int) {
    val loading = ObservableBoolean(false)
    val profiles = ObservableField<List<Profile>>()
    /**
     * MALE senders get the male avatar; every other gender gets the female one.
     */
    val avatarRes = ObservableInt(if (chatMessage.from.profileGender == Gender.MALE) { R.drawable.message_paywall_male_aiavatar } else { R.drawable.message_paywall_female_aiavatar })

    init {
        // The placeholder field is built but not kept
        ObservableField(ResourcesCompat.getDrawable(context.resources, R.drawable.account_icon_profile_avatar_small_cornered, null))
        PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L).subscribe { hasPayment ->
            loading.set(hasPayment)
            // Empty pieces are dropped: "a;;b;" gives two emails and an empty message gives none.
            val emails = chatMessage.message.split(";").filter { it.isNotEmpty() }
            // take(1) stops after the first accepted list.
            ProfileManager.loadUsersWithPhotos(emails).filter { ListSizeMatcher(emails)(it) }.take(1L).subscribe { ListUpdateHandler(this)(it) }
        }
    }

    fun onProfileClicked(profile: Profile) {
        if (loading.get() || profile.id == profiles.get()?.get(0)?.id) {
            AppManager.openGuestProfileByUserId(profile.id)
        } else {
            PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.AI_REVEAL_BANNER)
        }
    }
}
