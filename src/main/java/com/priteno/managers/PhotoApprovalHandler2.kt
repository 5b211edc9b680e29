/*
 * Given the current profile, builds and queues a push notification for a photo moderation socket
 * event, but only when the photo belongs to that profile. The notification parsed from the event
 * gets its action and text from the result type.
 */
package com.priteno.managers

import android.content.Context
import com.priteno.R
import com.priteno.model.NotificationMessage
import com.priteno.server.model.profile.Profile
import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.SocketEvent
import com.priteno.sockets.responses.PhotoMessageApprovedResult

internal class PhotoApprovalHandler2(
        private val event: SocketEvent,
        private val result: PhotoMessageApprovedResult,
        private val context: Context
): (Profile) -> Unit by action@ {
    /**
     * Events whose media id is not among this profile's photos are ignored and queue nothing.
     */
    if (it.photos.any { photo -> photo.id == result.mediaId }) {
        val message = (PushNotificationManager.parseNotification(event) as NotificationMessage).apply {
            // Types other than approved or declined keep the parsed action and message but are
            // still enqueued.
            when (result.getType()) {
                ServerMessageTypes.PHOTO_APPROVED -> {
                    action = NotificationMessage.PushAction.ACTION_TYPE_PHOTO_APPROVED
                    this.message = context.resources.getString(R.string.push_message_photo_approved)
                }
                ServerMessageTypes.PHOTO_DECLINED -> {
                    action = NotificationMessage.PushAction.ACTION_TYPE_PHOTO_DECLINED
                    this.message = context.resources.getString(R.string.push_message_photo_declined)
                }
                else -> {
                }
            }
        }
        PushNotificationManager.enqueueMessage(message)
    }
}
