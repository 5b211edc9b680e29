/*
 * Acts on a Boolean decision: true starts payment for the held package type with the listener, and
 * false goes straight to resultCallback.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PackageType

internal class PackageTypePurchaseCallback(private val packageType: PackageType, private val paymentListener: PaymentManager.PaymentTarget, private val resultCallback: (Boolean) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) PaymentManager.startPayment(packageType, paymentListener)
        else resultCallback(false)
    }

}
