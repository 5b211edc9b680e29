/*
 * Publishes the notification as a one-item batch when permission is granted; otherwise it is
 * dropped.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage

class NotificationPublisher(val notification: NotificationMessage) : (Boolean) -> Unit {
    override fun invoke(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            PushNotificationManager.messageBatchSubject.onNext(listOf(notification))
        }
    }
}
