/*
 * Decides what tapping a chat list entry does, given the canPlay flag. An active blind date opens
 * the profile view. Otherwise a female profile with canPlay false starts the blind-chat payment
 * flow for that profile's id. Every other case opens the private chat.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.profile.Gender

internal class ChatItemClickHandler(private val item: ChatListItem) : Function1<Boolean, Unit> {

    override fun invoke(canPlay: Boolean) {
        // A null blindDatesData counts as not active, so such items fall through to the gender
        // check.
        val isBlindDate = item.blindDatesData?.isActive ?: false
        if (isBlindDate) {
            AppManager.observeProfile(item.profile)
        } else if (item.profile.profileGender === Gender.FEMALE && canPlay.not()) {
            val id = item.profile.id
            PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.BLIND_CHAT, id)
        } else {
            AppManager.openPrivateChat(item.profile, false, item.emptyDrawable, AnalyticsPlacement.CHAT)
        }
    }
}
