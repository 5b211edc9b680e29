/*
 * Coordinates the in-app review prompt for the main activity. attach must run first: it calls
 * initialize, stores the activity, and subscribes three chains: a session handler, a like-skip
 * counter updater, and the counter stream checked against two primary config scenarios.
 * requestReview depends on that stored activity. observeRateUsPrompt derives its answer from the
 * secondary config key through RateUsScenarioFilter. raceIconRes reads the profile stream on its
 * own, and sendText goes through the shared server manager.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import com.priteno.activities.BaseActivity
import com.priteno.activities.MainActivity
import com.priteno.model.RateUsCounter
import com.priteno.server.model.BaseData
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult", "StaticFieldLeak")
public object RateUsManager : BaseSocketManager() {
    /**
     * Set only by attach; requestReview does nothing while it is null.
     */
    private var activity: BaseActivity? = null

    val counter = RateUsCounter()
    /**
     * A PublishSubject: counter values emitted before attach subscribes counterStream are lost.
     */
    internal val counterSubject = PublishSubject.create<RateUsCounter>()
    private val counterStream = counterSubject.hide()

    /**
     * Each read builds a new chain: the first non-empty profile's race is taken, then mapped to an
     * icon, and take(1) completes it after that one value.
     */
    @JvmStatic
    public val raceIconRes: Observable<Int>
        get() = ProfileManager.observeProfile()
                .filter(ValidProfileFilter)
                .map(ProfileRaceMapper)
                .take(1)
                .map(RaceIconMapper::invoke)

    /**
     * Starts the Play review request for the stored activity; ReviewFlowCompleteListener receives
     * both the manager and the activity to handle completion.
     */
    @JvmStatic
    public fun requestReview() {
        activity?.also {
            val manager = ReviewManagerFactory.create(it)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener(ReviewFlowCompleteListener(manager, it))
        }
    }

    /**
     * Each call subscribes all three chains again and does not keep the returned disposables.
     */
    public fun attach(activity: MainActivity) {
        initialize(activity)
        this.activity = activity

        AuthManager.observeSessionEvents()
                .subscribe(SessionAuthHandler)

        // distinctUntilChanged drops repeated consecutive skip values, so the counter updater sees
        // only changes.
        LikeBookManager.likeSkipSubject
                .distinctUntilChanged()
                .subscribe(RateUsCounterUpdater)

        // Counter values pass until RateUsCounterMapper returns true; the value that returns true
        // still passes, and then the chain ends. Each value is paired with the latest of both
        // primary scenarios, and nothing passes until both config streams have emitted. Results
        // and errors are discarded, so RateUsPromptCondition acts only through side effects.
        counterStream.takeUntil(RateUsCounterMapper::invoke)
                .withLatestFrom(
                        ConfigManager.observeRateUsPrimaryScenario1(),
                        ConfigManager.observeRateUsPrimaryScenario2(),
                        RateUsPromptCondition::invoke)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    /**
     * switchMap drops the previous inner stream whenever the secondary key emits, so only the
     * latest key decides the prompt.
     */
    @JvmStatic
    public fun observeRateUsPrompt() = ConfigManager.observeRateUsSecondaryKey()
            .switchMap(RateUsScenarioFilter::invoke)

    /**
     * Returns null when no server manager is set; otherwise the feedback request carries the
     * current user id.
     */
    public fun sendText(text: String): Single<BaseData>? = manager?.sendFeedbackRequest(ProfileManager.userId, text)
}
