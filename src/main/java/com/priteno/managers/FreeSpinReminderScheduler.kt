/*
 * Schedules a reminder for the remainder of a time window that starts when the AI assistant
 * profile was created, only for unpaid users with the assistant available.
 */
package com.priteno.managers

import com.priteno.utils.PrefsStore
import java.util.concurrent.TimeUnit

internal object FreeSpinReminderScheduler : (Boolean, Boolean) -> Unit {

    override fun invoke(isPaid: Boolean, isAiAssistantAvailable: Boolean) {
        // The window is the test period in minutes when that preference is not -1, otherwise 24
        // hours.
        val millis: Long
        if (PrefsStore.aiAssistantNotificationTestPeriod != -1L) {
            millis = TimeUnit.MINUTES.toMillis(PrefsStore.aiAssistantNotificationTestPeriod)
        } else {
            millis = TimeUnit.HOURS.toMillis(24)
        }
        val aiAssistantProfileCreatedTime = PrefsStore.aiAssistantProfileCreatedTime
        // Example: with a 24-hour window and a profile created 20 hours ago, the reminder fires 4
        // hours ahead; past the window nothing is scheduled.
        if (System.currentTimeMillis() - aiAssistantProfileCreatedTime <= millis && !isPaid && isAiAssistantAvailable) {
            AppSessionManager.scheduleReminder(millis - (System.currentTimeMillis() - aiAssistantProfileCreatedTime))
        }
    }
}
