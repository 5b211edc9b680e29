/*
 * For the given profile, opens a private chat with it, then clears any pending promo code.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileMembershipRefresher : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        AppManager.openPrivateChat(profile)
        PaymentManager.clearPendingPromoCode()
    }
}
