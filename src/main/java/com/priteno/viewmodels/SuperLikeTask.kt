/*
 * When run, starts the purchase flow for the super-like limit with no extra argument, then opens
 * the guest profile for the given profile's id.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.server.model.likebook.LikeBookProfile

class SuperLikeTask (private val profile: LikeBookProfile) : Runnable{

    override fun run() {
        PaymentManager.startPurchaseFlow(PaymentManager.PaymentTarget.SUPER_LIKE_LIMIT, null)
        AppManager.openGuestProfileByUserId(profile.id)
    }
}
