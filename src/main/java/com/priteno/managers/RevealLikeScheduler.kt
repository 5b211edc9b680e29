/*
 * Schedules a one-time reveal-like push through WorkManager, based on a timestamp given in
 * seconds. The push aims for six hours after that time, but is never sent less than thirty minutes
 * from now. The work is unique per current user and uses REPLACE, so a later call cancels the
 * pending request and enqueues a new one. Values of zero or below schedule nothing.
 */
package com.priteno.managers

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.priteno.worker.RevealLikePushWorker
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.Unit

internal object RevealLikeScheduler :
    Function1<Long, Unit> {
    override fun invoke(value: Long) {
        if (value > 0) {
            val schedulingPeriodInMillis = TimeUnit.MINUTES.toMillis(30)
            val promoStartTimestamp = TimeUnit.SECONDS.toMillis(value) + TimeUnit.HOURS.toMillis(6)
            // Example: a timestamp two hours ago puts the target four hours ahead, a delay of
            // about 14,400,000 ms. A timestamp seven hours ago gives a negative delay, which is
            // raised to 1,800,000.
            var delay = promoStartTimestamp - System.currentTimeMillis()

            // The push is never scheduled sooner than the scheduling period
            if (delay <= schedulingPeriodInMillis) {
                delay = schedulingPeriodInMillis
            }
            // The unique work name includes the user id, so each user keeps a separate pending
            // request, while the plain TAG serves as the work tag.
            val tag = TAG + ProfileManager.userId
            val gson = Data.Builder().apply {
                putString("local_notifications_id", TAG)
                putString("current_user_id", ProfileManager.userId)
            }.build()
            // Nothing is enqueued when getWorkManager() returns null.
            val refreshRequest = OneTimeWorkRequest.Builder(
                RevealLikePushWorker::class.java
            )
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .setInputData(gson)
                .build()
                .apply { AppSessionManager.getWorkManager()?.enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, Collections.singletonList(this)) }
        }
    }

    private const val TAG = "reveal_like_notification"
}
