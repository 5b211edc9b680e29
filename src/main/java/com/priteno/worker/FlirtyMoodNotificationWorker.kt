/*
 * Posts a local flirty mood notification with one action button, reading the notification id and
 * user id from the work input data. Title, body, icon and button label come from the FLIRTY_MOOD
 * content. The button's action value is the same one used as the analytics key.
 */
package com.priteno.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priteno.managers.LocalNotificationKind
import com.priteno.managers.LocalNotificationManager
import com.priteno.model.LocalNotificationData
import com.priteno.model.PushMessage
import com.priteno.utils.UserPreferences

class FlirtyMoodNotificationWorker(
    private val context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // A missing id becomes an empty string rather than failing the work.
        val notificationId = inputData.getString("local_notifications_id") ?: ""
        // Without an input user id, the id stored in UserPreferences is used.
        val userId = inputData.getString("current_user_id") ?: UserPreferences.currentUserId()
        val localStrings = LocalNotificationKind.NotificationContent.FLIRTY_MOOD
        val buttons = ArrayList<LocalNotificationData.LocalNotificationButton>()
        buttons.add(
            LocalNotificationData.LocalNotificationButton(
                PushMessage.PushAction.ACTION_TYPE_FLIRTY_MOOD.value,
                context.getString(localStrings.button)
            )
        )
        LocalNotificationManager.showNotification(
            LocalNotificationData(
                id = notificationId,
                analyticsKey = PushMessage.PushAction.ACTION_TYPE_FLIRTY_MOOD.value,
                userId = userId,
                icon = localStrings.image,
                title = context.getString(localStrings.title),
                body = context.getString(localStrings.body),
                buttons = buttons,
                channel = LocalNotificationKind.NotificationChannel.FLIRTY_MOOD
            ),
            false
        )
        // Success is returned without checking what showNotification did.
        return Result.success()
    }
}
