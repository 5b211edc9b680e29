/*
 * Takes a user config response and stores only its payment config through PaymentManager, ignoring
 * the rest.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

internal object PaymentConfigStore : (DenverUserConfigResponse) -> Unit {
    override fun invoke(response: DenverUserConfigResponse) {
        PaymentManager.storePaymentConfig(response.paymentConfig)
    }
}
