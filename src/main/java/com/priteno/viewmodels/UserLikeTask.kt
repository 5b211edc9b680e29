/*
 * Runnable that starts the USER_LIKES payment flow for the given user id.
 */
package com.priteno.viewmodels

import com.priteno.managers.PaymentManager

class UserLikeTask(private val userId: String) : Runnable {

    override fun run() {
        PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.USER_LIKES, userId)
    }
}
