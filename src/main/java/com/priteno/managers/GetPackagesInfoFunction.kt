/*
 * Extracts the packagesInfo field of a payment step and returns it as Any?, with no cast and no
 * null check.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

internal object GetPackagesInfoFunction : (DenverUserConfigResponse.PaymentConfig.PaymentStep) -> Any? {
    override fun invoke(step: DenverUserConfigResponse.PaymentConfig.PaymentStep): Any? {
        return step.packagesInfo
    }
}
