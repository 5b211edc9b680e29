/*
 * Returns the first payment step whose type equals the held package type, or null when the list is
 * empty or nothing matches.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PackageType
import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PaymentStep

internal class PaymentStepFinder(private val type: PackageType) : Function1<List<PaymentStep>, PaymentStep?> {
    override fun invoke(steps: List<PaymentStep>) = steps.find { it.type == type }

}
