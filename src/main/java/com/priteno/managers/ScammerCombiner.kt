package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

/**
 * For a profile marked as scammer, opens the suspicious-user paywall when the config has one.
 */
internal class ScammerCombiner : (Boolean, Boolean) -> Unit {
    companion object {
        val instance = ScammerCombiner()
    }

    override fun invoke(isScammer: Boolean, hasSuspiciousStep: Boolean) {
        if (isScammer && hasSuspiciousStep) {
            PaymentManager.startPayment(DenverUserConfigResponse.PaymentConfig.PackageType.SUSPICIOUS,
                PaymentManager.PaymentTarget.PROFILE_STATUS_UPGRADE)
        }
    }
}
