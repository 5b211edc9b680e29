/*
 * Error callback that ignores the throwable and still dispatches the stored message through
 * PushNotificationManager.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage

internal class NotificationErrorHandler(private val message: NotificationMessage) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        PushNotificationManager.dispatchMessage(message)
    }
}
