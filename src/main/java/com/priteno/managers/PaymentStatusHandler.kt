/*
 * On payment status, pairs the current profile and spin status once for spin navigation, then
 * refreshes the profile.
 */
package com.priteno.managers

import com.priteno.adapters.takeProfile
import com.priteno.server.model.profile.PaymentStatusData

import io.reactivex.Observable

internal object PaymentStatusHandler : Function1<PaymentStatusData?, Unit> {
    override fun invoke(data: PaymentStatusData?) {
        // Each source takes one emission, so the combiner runs at most once.
        Observable.combineLatest(
            ProfileManager.observeProfile().take(1),
            SpinStatusManager.spinStatusObservable.take(1),
            SpinNavigationBiFunction(SpinDelayedNavigation)
        ).subscribe()

        ProfileManager.refreshProfile()
    }
}
