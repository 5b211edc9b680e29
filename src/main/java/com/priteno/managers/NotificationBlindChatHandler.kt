/*
 * Chooses how a blind-chat notification proceeds once a Boolean arrives: true starts the
 * BLIND_CHAT payment flow for message.fromUserId, false dispatches the message through
 * PushNotificationManager.
 */
package com.priteno.managers

import com.priteno.model.NotificationMessage

internal class NotificationBlindChatHandler(private val message: NotificationMessage) :
    (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        val isPaid: Boolean = b
        val message= message
        if (isPaid) {
            PaymentManager.startPaymentFlow(
                PaymentManager.PaymentTarget.BLIND_CHAT,
                message.fromUserId
            )
        } else {
            PushNotificationManager.dispatchMessage(message)
        }
    }
}
