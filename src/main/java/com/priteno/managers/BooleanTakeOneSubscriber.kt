/*
 * When the emitted flag is false, takes the first payment config emission and hands it to a
 * package selection action built with the stored target and key.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class BooleanTakeOneSubscriber(
    private val callback: PaymentManager.PaymentTarget,
    private val key: String,
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        if (!loggedIn)
            PaymentManager.observePaymentConfigsFor().take(1).subscribe(PaymentPackageSelectAction(callback, key))
    }
}
