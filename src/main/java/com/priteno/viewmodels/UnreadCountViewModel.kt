package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableInt
import com.priteno.managers.RateUsManager
import io.reactivex.internal.functions.Functions

class UnreadCountViewModel(application: Application): BaseViewModel2(application) {

    val unreadCount = ObservableInt()

    /**
     * Errors are ignored. The subscription is released together with the view model's other
     * subscriptions.
     */
    init {
        subscriptions.addDisposable(
                RateUsManager.raceIconRes.subscribe({ unreadCount.set(it) }, Functions.emptyConsumer())
        )
    }
}
