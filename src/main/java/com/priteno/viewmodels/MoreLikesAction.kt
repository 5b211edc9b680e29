/*
 * Callback that starts the payment flow for the more-likes target.
 */
package com.priteno.viewmodels

import com.priteno.managers.PaymentManager

internal object MoreLikesAction : () -> Unit {

    override fun invoke() {
        PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.MORE_LIKES)
    }
}
