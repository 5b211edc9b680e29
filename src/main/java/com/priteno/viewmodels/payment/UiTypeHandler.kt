/*
 * Maps the payment UI type onto the owner's card style: VERTICAL_WITH_HEARTS gives the same-named
 * style, and every other value falls back to DEFAULT.
 */
package com.priteno.viewmodels.payment

import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PPUIType
import com.priteno.views.PaymentPackageListLayout

internal class UiTypeHandler(private val owner: PaymentPackageViewModel3) : (PPUIType) -> Unit {
    override fun invoke(t: PPUIType) {
        if (t == PPUIType.VERTICAL_WITH_HEARTS) {
            owner.layoutState.set(PaymentPackageListLayout.CardStyle.VERTICAL_WITH_HEARTS)
        }
        else {
            owner.layoutState.set(PaymentPackageListLayout.CardStyle.DEFAULT)
        }
    }
}
