/*
 * Callback that ignores its arguments, opens the like book when no main activity exists, then
 * schedules LikeStateRouter on the main looper after the system long animation time.
 */
package com.priteno.managers

import android.os.Handler
import android.os.Looper
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.spin.SpinStatusResult

internal val SpinDelayedNavigation: (Profile, SpinStatusResult) -> Unit = { _: Profile, _ ->
    val paymentTarget = PaymentManager
    val onPaymentSuccess = LikeStateRouter
    val isDockLiked: Boolean
    if (AppManager.hasMainActivity()) {
        isDockLiked = true
    } else {
        AppManager.openLikeBook()
        isDockLiked = false
    }
    val delay = paymentTarget.context?.resources?.getInteger(android.R.integer.config_longAnimTime)?.toLong()
            ?: 0L
    Handler(Looper.getMainLooper()).postDelayed(DeferredAction(onPaymentSuccess, isDockLiked), delay)
}
