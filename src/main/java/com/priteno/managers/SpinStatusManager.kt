/*
 * Tracks the user's spin status across a session. On AUTH it polls the server for the status every
 * minute and republishes each result. On logout, idle or no session it stops polling and publishes
 * an empty status. Results from polling and from performed spins go into a BehaviorSubject that UI
 * code reads on the main thread. bonusSpin is shared state: spin results set it, and session ends
 * and loadBaseData clear it.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import com.priteno.server.model.BaseData
import com.priteno.server.model.spin.NormalSpin
import com.priteno.server.model.spin.SpinPerformResult
import com.priteno.server.model.spin.SpinStatusResult
import com.priteno.utils.PrefsStore
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak", "CheckResult")
object SpinStatusManager : BaseSocketManager() {
    internal var bonusSpin = false
    /**
     * A BehaviorSubject replays the latest status, so a new subscriber gets it immediately.
     */
    internal val spinStatusSubject: BehaviorSubject<SpinStatusResult> = BehaviorSubject.create()
    /**
     * hide() stops callers from casting back to the subject and emitting values themselves, and
     * results are delivered on the main thread.
     */
    val spinStatusObservable: Observable<SpinStatusResult> = spinStatusSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    /**
     * Handle on the current polling chain. It is disposed before a new poll starts and when the
     * session ends, so repeated AUTH events do not stack pollers.
     */
    private var statusDisposable: Disposable? = null

    init {
        AuthManager.observeSessionEvents().subscribe(::onAuthEvent)
    }

    private fun onAuthEvent(authEvent: AuthManager.SessionEvent) {
        when (authEvent) {
            AuthManager.SessionEvent.AUTH -> startStatusPolling()
            AuthManager.SessionEvent.LOGOUT, AuthManager.SessionEvent.NO_SESSION, AuthManager.SessionEvent.IDLE -> {
                statusDisposable?.dispose()
                // Replacing the last status stops the BehaviorSubject from replaying the previous
                // session's status to new subscribers.
                spinStatusSubject.onNext(SpinStatusResult(NormalSpin.EMPTY_NORMAL_SPIN))
                bonusSpin = false
            }
            else -> {}
        }
    }

    /**
     * Returns null when there is no manager or the request is null. Because the flag is false,
     * SpinResultHandler never logs coin spending for spins made through here.
     */
    fun performSpin(spin: BoostType): Observable<SpinPerformResult>? = manager?.run {
        requestSpinPerform(spin.type, false)?.toObservable()?.doOnNext(SpinResultHandler(spin, false))
    }

    fun loadBaseData(): Single<BaseData> {
        bonusSpin = false
        // Falls back to a default BaseData, so callers get a Single even when there is no manager.
        return manager?.requestBurnSpin() ?: Single.just(BaseData())
    }

    fun startStatusPolling() {
        statusDisposable?.dispose()
        manager?.run {
            // repeatWhen resubscribes one minute after each successful completion, so the status
            // request repeats every minute. An error ends the chain, NoOpErrorConsumer swallows
            // it, and polling stays stopped until startStatusPolling runs again.
            statusDisposable = requestSpinStatus()
                .repeatWhen { completed: Flowable<Any>? -> completed!!.delay(1L, TimeUnit.MINUTES) }
                .toObservable()
                .doOnNext(SpinStatusPublisher)
                .subscribe(NoOpSpinStatusConsumer, NoOpErrorConsumer)
        }
    }

    /**
     * Publishes each status. It records the first free spin date only while the stored value is 0,
     * converting availabilityDate from seconds to milliseconds, so 1,000 seconds is stored as
     * 1,000,000.
     */
    private val SpinStatusPublisher = { result: SpinStatusResult ->
        spinStatusSubject.onNext(result)
        if (PrefsStore.firstFreeSpinDate == 0L)
            PrefsStore.firstFreeSpinDate = TimeUnit.SECONDS.toMillis(result.normalSpin.availabilityDate)
    }
    private val NoOpSpinStatusConsumer: (SpinStatusResult) -> Unit = {}
    private val NoOpErrorConsumer: (Throwable) -> Unit = {}

}
