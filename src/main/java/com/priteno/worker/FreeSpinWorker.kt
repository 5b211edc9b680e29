/*
 * Runs as a WorkManager job that builds the free-spin local notification for a user, posts it
 * through PushMessageManager and records when it did so. Title, body, button text and image come
 * from LocalNotificationTypes.configFor with the FREE_SPIN type and the user id, with string
 * resources resolved through the worker's context. Unlike the workers that read
 * LightSensorManager.loading, it posts without any condition.
 */
package com.priteno.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priteno.managers.ProfileManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.LocalNotificationTypes
import com.priteno.managers.PushMessageManager
import com.priteno.model.LocalNotificationData
import com.priteno.model.PushMessage
import com.priteno.utils.PrefsStore

class FreeSpinWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val notificationId = inputData.getString("local_notifications_id").orEmpty()
        // Input user id first, then ProfileManager.userId; if both are null, !! throws and the
        // worker fails.
        val userId = (inputData.getString("current_user_id") ?: ProfileManager.userId)!!
        val type = AppSessionManager.NotificationType.FREE_SPIN
        val content = LocalNotificationTypes.configFor(type, userId)
        // The one button carries the same action value as the notification itself.
        val buttons = ArrayList<LocalNotificationData.LocalNotificationButton>().apply {
            add(LocalNotificationData.LocalNotificationButton(
                PushMessage.PushAction.ACTION_TYPE_FREE_SPIN.value,
                context.getString(content.button)
            ))
        }
        val data = LocalNotificationData(
            notificationId,
            PushMessage.PushAction.ACTION_TYPE_FREE_SPIN.value,
            userId,
            null,
            content.image,
            context.getString(content.title),
            context.getString(content.body),
            buttons,
            type
        )
        PushMessageManager.showLocalNotification(data, false)
        // Written only after showLocalNotification returns, so an exception while building or
        // posting leaves the stored start time unchanged; the value is epoch milliseconds.
        PrefsStore.firstFreeSpinNotificationStartDate = System.currentTimeMillis()
        return Result.success()
    }
}
