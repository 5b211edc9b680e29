/*
 * Stores the paid status. When it is paid, the code also sets two feature flags and refreshes the
 * paid features.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object PaidStatusHandler : (Profile, Boolean) -> Unit {

    override fun invoke(profile: Profile, isPaid: Boolean) {
        // This runs for both true and false, and the profile argument is never read.
        AppSessionManager.setPaid(isPaid)
        if (isPaid){
            AppSessionManager.setFlag("reveal_like_notification")
            AppSessionManager.setFlag("free_spin")

            AppSessionManager.refreshPaidFeatures()
        }
    }

}
