/*
 * Runs session bookkeeping for a loaded profile and, until the AI assistant notice has been shown,
 * may schedule a free spin reminder.
 */
package com.priteno.managers

import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import io.reactivex.Observable

internal object ProfilePaymentSync : (Profile, Boolean) -> Unit {
    override fun invoke(profile: Profile, hasUI: Boolean) {
        with(AppSessionManager) {
            if (!PrefsStore.isAiAssistantNotificationShown) {
                // combineLatest emits only after every source has emitted once, and each source
                // takes one item, so FreeSpinReminderScheduler runs at most once.
                Observable.combineLatest(
                    PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L),
                    ConfigManager.observeUserConfig()
                        .map(OpenAIConfigAvailability)
                        .take(1L),
                    FreeSpinReminderScheduler
                ).subscribe()
            }
            // With a UI, session start is tracked before resume; without one, only the profile
            // session is tracked.
            if (hasUI) {
                System.currentTimeMillis()
                trackSessionStart()
                trackSessionResume()
            } else {
                trackProfileSession(profile)
            }
        }
    }
}
