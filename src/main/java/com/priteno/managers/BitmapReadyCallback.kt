/*
 * Finishes a push notification after its image has downloaded by attaching the bitmap as an
 * expanded picture and posting the notification.
 */
package com.priteno.managers

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.priteno.model.PushMessage

/**
 * Обработчик загруженного изображения.
 */
internal class BitmapReadyCallback(
    private val message: PushMessage,
    private val builder: NotificationCompat.Builder,
    private val context: Context
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // Only actions returned by PushMessageManager.getResizedActions also get the bitmap as the
        // large icon.
        if (message.action in PushMessageManager.getResizedActions()) {
            builder.setLargeIcon(bitmap)
        }
        val big = NotificationCompat.BigPictureStyle()
        big.bigPicture(bitmap)
        builder.setStyle(big)
        val notificationManager = PushMessageManager.getNotificationManager(message)
        // Without POST_NOTIFICATIONS nothing is posted and delivery is not tracked. The id is the
        // title's hash, so a second message with the same title replaces the first. A null manager
        // skips posting, but delivery is still tracked.
        if (PermissionsManager.hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)) {
            notificationManager?.notify(message.title.hashCode(), builder.build())
            PushMessageManager.trackDelivery(message)
        }
    }
}
