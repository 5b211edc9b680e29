/*
 * Forwards a chosen payment package type to PaymentManager.startPayment, together with the payment
 * target and key captured at construction.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse
import kotlin.jvm.internal.Lambda

internal class PackageTypeHandler(private val callback: PaymentManager.PaymentTarget, private val key: String) : (DenverUserConfigResponse.PaymentConfig.PackageType) -> Unit {
    override fun invoke(type: DenverUserConfigResponse.PaymentConfig.PackageType) {
        PaymentManager.startPayment(type, callback, key)
    }
}
