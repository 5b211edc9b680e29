/*
 * A callback for a Boolean permission result that can post a prebuilt local notification, using
 * the hash code of the data id as the notification id.
 */
package com.priteno.managers

import android.Manifest
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.priteno.model.LocalNotificationData

internal class NotificationPermissionCallback(private val context: Context, private val notificationManager: NotificationManagerCompat?, private val data: LocalNotificationData, private val notificationBuilder: NotificationCompat.Builder) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted || !PermissionsManager.hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)) return
        // Posting again with the same data id reuses the same id, which replaces the earlier
        // notification, and a null manager posts nothing.
        notificationManager?.notify(data.id.hashCode(), notificationBuilder.build())
    }
}
