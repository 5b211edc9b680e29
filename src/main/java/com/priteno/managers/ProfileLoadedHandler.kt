/*
 * Ignores the loaded profile and refreshes payment configurations each time it is invoked.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileLoadedHandler : (Profile) -> Unit {

    override fun invoke(profile: Profile) {
        PaymentManager.refreshPaymentConfigs()
    }
}
