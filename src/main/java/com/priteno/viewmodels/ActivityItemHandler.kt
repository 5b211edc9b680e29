/*
 * Reacts to a boolean result for one activity item: false opens a private chat with the item's
 * profile, and true either starts the blind-chat payment or opens that chat.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.model.activity.ActivityListItem
import com.priteno.server.model.profile.Gender

internal class ActivityItemHandler(private val isMutual: Boolean, private val viewModel: ActivityListViewModel, private val item: ActivityListItem) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if(p1 as Boolean) {
                        // A null viewModel.profile is never MALE, so that case opens the chat.
                        if (!isMutual && viewModel.profile?.profileGender == Gender.MALE) {
                            PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.BLIND_CHAT, item.user.id)
                        } else AppManager.openPrivateChat(item.profile)
                    } else AppManager.openPrivateChat(item.profile)
    }
}
