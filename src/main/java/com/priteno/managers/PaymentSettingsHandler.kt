/*
 * Fans one payment settings response out to three PaymentManager subjects. It then calls
 * PrefsStore.markWasFreePremium when freePremium equals 1.
 */
package com.priteno.managers

import com.priteno.server.model.profile.PaymentSettingsResponseData
import com.priteno.utils.PrefsStore

internal object PaymentSettingsHandler : (PaymentSettingsResponseData) -> Unit {
    override fun invoke(data: PaymentSettingsResponseData) {
        PaymentManager.getAvailablePackagesSubject().onNext(data.data.microFeaturePackages)
        PaymentManager.getMicroFeaturePackagesSubject().onNext(data.data.microFeatureExtraPackages)
        PaymentManager.getUnreadCount().onNext(data.data.freePremium)
        // Any other freePremium value, such as 0, skips that call.
        if (data.data.freePremium == 1) {
            PrefsStore.markWasFreePremium()
        }
    }
}
