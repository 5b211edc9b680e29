/*
 * Given an expiry time, replaces the like book view model's loadDisposable with a timer that ticks
 * at once and then every minute, handing each tick on the main thread to an ExpiryTimeUpdater.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.AvailableMicroFeature
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class FeatureTimerSubscription(
    private val viewModel: LikeBookViewModel2,
    private val microFeature: AvailableMicroFeature
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        // Disposing the stored subscription first means repeated calls do not stack running
        // timers.
        viewModel.loadDisposable?.dispose()
        val observable = Observable.interval(0L, 1L, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val updater = ExpiryTimeUpdater(microFeature, time, viewModel)
        viewModel.loadDisposable = observable.subscribe(Function1ConsumerI2(updater))
    }
}
