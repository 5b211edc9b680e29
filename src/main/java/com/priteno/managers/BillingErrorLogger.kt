/*
 * Logs a billing error's message to Firebase Analytics as a "sendBillingHistory" event under the
 * "error" key.
 */
package com.priteno.managers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object BillingErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors with a null message are dropped. Nothing is logged while PaymentManager.context
        // is null.
        e.message?.let {
            Bundle()
                    .apply { putString("error", it) }
                    .also { bundle -> PaymentManager.context?.apply { FirebaseAnalytics.getInstance(this).logEvent("sendBillingHistory", bundle) } }
        }
    }
}
