/*
 * Takes the Boolean from the connection stream started in LikeBookViewModel2.onNavButtonClick. On
 * true it runs PaymentManager.checkBoosterAndStart for ACTIVITY_LIKE and logs the popup event.
 * False does nothing.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager
import com.priteno.managers.PaymentManager
import kotlin.Unit

internal object ActivityLikePopupHandler : kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(b: Boolean): Unit {
        if (b) {
            PaymentManager.checkBoosterAndStart(PaymentManager.PaymentTarget.ACTIVITY_LIKE)
            AnalyticsManager.logEvent("Likebook_NavBB_PopUp_Shown")
        }
    }
}
