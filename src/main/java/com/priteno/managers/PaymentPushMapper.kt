/*
 * Maps a payment status to PushMessageManager's image observable, combining its paid flag with the
 * held push message's image URL and action.
 */
package com.priteno.managers

import com.priteno.model.PushMessage
import com.priteno.model.payment.PaymentStatus

private class PaymentPushMapper(private val message: PushMessage) :
        (PaymentStatus) -> Any {
    override fun invoke(ps: PaymentStatus) =
            PushMessageManager.getImageObservable(ps.isPaid, message.imageURL, message.action)
}
