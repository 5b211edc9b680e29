/*
 * Handles a micro-feature purchase outcome, where a null throwable means success and any other
 * value means an error.
 */
package com.priteno.managers

import android.widget.Toast
import com.priteno.R
import com.priteno.server.exceptions.NotEnoughCoinsException
import com.priteno.server.model.MicroFeatureItem
import kotlin.jvm.internal.Lambda

internal class MicroFeaturePurchaseHandler(private val itter: MicroFeatureItem) :
    Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        if (it == null) {
            // The notification gets the negated price, so a price of 30 shows as -30; then the
            // selected blind-date user is reset.
            PushNotificationManager.showMicroFeatureNotification(itter, -itter.price.toInt())
            BlindDateManager.resetSelectedUser()
        } else {
            // Missing coins open the purchase flow for skipping a blind date; other errors show a
            // short generic toast.
            if (it is NotEnoughCoinsException) {
                PaymentManager.startPurchaseFlow(PaymentManager.PaymentTarget.SKIP_BLIND_DATE, null)
            } else {
                Toast.makeText(PaymentManager.context, R.string.something_went_wrong, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
