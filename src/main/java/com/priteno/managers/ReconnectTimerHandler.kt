/*
 * Requests the first AI message once a delay after PrefsStore.firstDateLbShown has passed: two
 * minutes when the flag is true, twenty otherwise.
 */
package com.priteno.managers

import com.priteno.utils.PrefsStore
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal object ReconnectTimerHandler : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(hasDashboardFix: Boolean?) {
        val delayMinutes = if (hasDashboardFix!!) 2L else 20L
        val elapsedMs = System.currentTimeMillis() - PrefsStore.firstDateLbShown
        // Example: with a 20-minute delay and 5 minutes elapsed, 15 minutes remain; after 25
        // minutes the result is negative.
        val remainingDelay = TimeUnit.MINUTES.toMillis(delayMinutes) - elapsedMs
        // Schedules the reconnect for the rest of the delay, or reconnects at once when it has passed.
        if (remainingDelay > 0L) {
            // An earlier timer is disposed first so that only one request stays pending.
            AiAssistantManager.reconnectTimer?.dispose()
            AiAssistantManager.reconnectTimer = Completable.timer(remainingDelay, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(AiAssistantManager::requestFirstAiMessage)
        } else {
            AiAssistantManager.requestFirstAiMessage()
        }
    }
}
