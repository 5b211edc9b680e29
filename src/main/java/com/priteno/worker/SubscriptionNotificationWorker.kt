/*
 * Runs as a WorkManager job that posts the SUBSCRIPTION_PP local notification for a user and
 * counts it in PrefsStore. Content comes from LocalNotificationTypes.configFor with the type and
 * the user id, and the button shares the notification's ACTION_TYPE_SUBSCRIPTION_PP action. The
 * post is unconditional, but the count grows only while POST_NOTIFICATIONS is granted.
 */
package com.priteno.worker

import android.Manifest
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priteno.managers.ProfileManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.LocalNotificationTypes
import com.priteno.managers.PermissionsManager
import com.priteno.managers.PushMessageManager
import com.priteno.model.LocalNotificationData
import com.priteno.model.PushMessage
import com.priteno.utils.PrefsStore

class SubscriptionNotificationWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val notificationId = inputData.getString("local_notifications_id").orEmpty()
        // Input user id first, then ProfileManager.userId; if both are null, !! throws and nothing
        // is posted or counted.
        val userId = (inputData.getString("current_user_id") ?: ProfileManager.userId)!!
        val type = AppSessionManager.NotificationType.SUBSCRIPTION_PP_NOTIFICATION
        val content = LocalNotificationTypes.configFor(type, userId)
        val buttons = ArrayList<LocalNotificationData.LocalNotificationButton>().apply {
            add(LocalNotificationData.LocalNotificationButton(
                PushMessage.PushAction.ACTION_TYPE_SUBSCRIPTION_PP.value,
                context.getString(content.button)
            ))
        }
        // Fields follow the constructor's positional order, with the fourth always null.
        val data = LocalNotificationData(
            notificationId,
            PushMessage.PushAction.ACTION_TYPE_SUBSCRIPTION_PP.value,
            userId,
            null,
            content.image,
            context.getString(content.title),
            context.getString(content.body),
            buttons,
            type
        )
        PushMessageManager.showLocalNotification(data, false)

        // Checked after posting, so a post made while the permission is missing leaves
        // subscriptionPushCount unchanged; for example, a count of 2 becomes 3 only when the
        // permission is granted.
        if (PermissionsManager.hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)) {
            PrefsStore.subscriptionPushCount += 1
        }
        return Result.success()
    }
}
