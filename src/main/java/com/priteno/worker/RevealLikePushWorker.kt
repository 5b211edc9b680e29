/*
 * Handles the like-reveal reminder as a WorkManager job by taking the first value of
 * LightSensorManager.loading. When it is true, AppManager opens the WHO_LIKED_ME profile tab and
 * nothing is posted; when it is false, the companion builder makes a one-button like-reveal
 * notification and PushMessageManager shows it. Content is fixed to
 * LocalNotificationTypes.Content.LIKE_REVEAL_NOTIFICATION rather than looked up per user, so the
 * user id only travels inside the notification data. No preference is written, and success is
 * returned as soon as the subscription is made.
 */
package com.priteno.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.managers.ProfileManager
import com.priteno.managers.AppManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.LocalNotificationTypes
import com.priteno.managers.PushMessageManager
import com.priteno.managers.LightSensorManager
import com.priteno.model.LocalNotificationData
import com.priteno.model.PushMessage

class RevealLikePushWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @SuppressLint("CheckResult")
    override fun doWork(): Result {
        val notificationId = inputData.getString("local_notifications_id").orEmpty()
        // Falls back to ProfileManager.userId; if both are null, !! throws and the worker fails.
        val userId = (inputData.getString("current_user_id") ?: ProfileManager.userId)!!
        LightSensorManager.loading
            .take(1)
            .subscribe { loading ->
                if (loading) {
                    // In this branch the user is sent straight to the tab instead of getting a
                    // notification.
                    AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
                } else {
                    PushMessageManager.showLocalNotification(
                        buildLikeRevealNotification(this, notificationId, userId),
                        false
                    )
                }
            }
        return Result.success()
    }

    companion object {
        /**
         * Builds the notification from fixed like-reveal values; the worker is passed in because
         * the companion has no context of its own for resolving string resources.
         */
        private fun buildLikeRevealNotification(
            worker: RevealLikePushWorker,
            notificationId: String,
            userId: String
        ): LocalNotificationData {
            // The same action value is used for the button and for the notification, so both lead
            // to the same place.
            val action = PushMessage.PushAction.ACTION_TYPE_LIKE_REVEAL.value
            val type = AppSessionManager.NotificationType.LIKE_REVEAL_NOTIFICATION
            val content = LocalNotificationTypes.Content.LIKE_REVEAL_NOTIFICATION
            val buttons = ArrayList<LocalNotificationData.LocalNotificationButton>().apply {
                add(LocalNotificationData.LocalNotificationButton(
                    action,
                    worker.context.getString(content.button)
                ))
            }
            // Arguments are positional and must follow the LocalNotificationData constructor
            // order; the fourth is always null.
            return LocalNotificationData(
                notificationId,
                action,
                userId,
                null,
                content.image,
                worker.context.getString(content.title),
                worker.context.getString(content.body),
                buttons,
                type
            )
        }
    }
}
