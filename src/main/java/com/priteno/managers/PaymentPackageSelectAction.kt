/*
 * Callback that takes the chosen package type and starts a payment with it, along with the payment
 * target and package id captured at construction.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PackageType

internal class PaymentPackageSelectAction(
    private val paymentType: PaymentManager.PaymentTarget,
    private val packageId: String
) : (PackageType) -> Unit {
    override fun invoke(type: PackageType) {
        PaymentManager.startPayment(type, paymentType, packageId)
    }
}
