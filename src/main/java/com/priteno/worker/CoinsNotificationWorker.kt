/*
 * A WorkManager worker that shows one local coins notification for a user and then adds one coin
 * if notification posting is permitted. It reads the notification id and user id from its input
 * data, using an empty id or the session's current user when either is absent. The user's group
 * selects a catalog kind, whose resources supply the icon, title, body and button text.
 */
package com.priteno.worker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import storage.CoinsManager

import com.priteno.managers.LocalNotificationCatalog
import com.priteno.managers.LocalNotificationManager
import com.priteno.managers.NotificationGroups
import com.priteno.managers.UserSession
import com.priteno.model.LocalNotificationData
import com.priteno.model.PushMessage.PushAction

class CoinsNotificationWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    private val appContext = appContext

    override fun doWork(): Result {
        val notificationId = inputData.getString("local_notifications_id") ?: ""
        // Without an input user id, the group lookup depends on whoever is in the session when the
        // work runs.
        val userId = inputData.getString("current_user_id") ?: UserSession.currentUserId()

        val group = NotificationGroups.groupOf(userId)
        val type = LocalNotificationCatalog.NotificationType.COINS_PP_NOTIFICATION
        // Pick the notification variant matching the user's group, falling back to the default one
        val kind = LocalNotificationCatalog.LocalNotificationKind.values().firstOrNull { it.run { this.group == group && this.type == type } } ?: LocalNotificationCatalog.LocalNotificationKind.CHAT_DATA_0

        LocalNotificationManager.show(
            LocalNotificationData(
                notificationId = notificationId,
                actionId = PushAction.ACTION_TYPE_COINS_PP.value,
                userId = userId,
                icon = kind.image,
                title = appContext.getString(kind.title),
                body = appContext.getString(kind.body),
                args = mutableListOf(LocalNotificationData.LocalNotificationButton(PushAction.ACTION_TYPE_COINS_PP.value, appContext.getString(kind.button))),
                type = type
            ),
            false
        )

        // The notification is shown whatever this check returns; only the coin increment depends
        // on it.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED){
            CoinsManager.setCoinsCount(CoinsManager.coinsCount + 1)
        }

        // Success is returned on every path, so WorkManager never retries this work.
        return Result.success()
    }
}
