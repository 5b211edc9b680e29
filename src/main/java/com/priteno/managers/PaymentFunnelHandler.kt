/*
 * A true flag starts an AFTER_FUNNEL payment for the FUNNEL target, tagged with the stored source.
 * A false flag opens the like book instead.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

class PaymentFunnelHandler(private val source: String) : (Boolean) -> Unit {
    override fun invoke(inFavourites: Boolean) {
        if (inFavourites)
            PaymentManager.startPayment(DenverUserConfigResponse.PaymentConfig.PackageType.AFTER_FUNNEL, PaymentManager.PaymentTarget.FUNNEL, source = source)
        else
            AppManager.openLikeBook()
    }
}
