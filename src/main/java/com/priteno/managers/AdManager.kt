/*
 * Singleton that sets up AppLovin ads and hands loaded native and rewarded ads to screens by
 * placement. initialize must run first: it fetches the advertising id and the first ads config,
 * starts the SDK, and creates one native loader per non-reward config and one rewarded ad per
 * reward config. Listener callbacks write each loaded ad into the shared loadedAds map, keyed by
 * ad unit id, and re-emit it; getAdForPlacement and the bind/show methods read from that map.
 * Separately, socket AD_REWARD events and session AUTH events put a HOOK reward into stateSubject,
 * and scheduleReset clears it again.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.priteno.R
import com.priteno.activities.MainActivity
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.AdConfig
import com.priteno.server.model.Placement
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.SocketEvent
import com.priteno.utils.PrefsStore
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * The object keeps an Activity in currentActivity for as long as the process lives, so lint's
 * static-field warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object AdManager : BaseSocketManager() {
    enum class AdRewardType(val type: String) {
        HOOK("hook");

        companion object {
            /**
             * Returns null for any string that matches no entry, and handleRewardEvent then
             * ignores the event.
             */
            fun fromType(type: String): AdRewardType? {
                return entries.firstOrNull { it.type == type }
            }
        }
    }

    /**
     * Mutable: subscribers change fields on the current instance and re-emit that same object.
     */
    class AdState(var placement: Placement? = null, var type: AdRewardType? = null)
    /**
     * Not a data class, so comparisons against EMPTY check identity; a different LoadedAd(null) is
     * not treated as EMPTY.
     */
    class LoadedAd(val ad: MaxAd?) {
        companion object {
            val EMPTY = LoadedAd(null)
        }
    }

    /**
     * Filled by createNativeLoaders and always searched by adUnitId; each loader owns its own
     * NativeAdListener.
     */
    internal val nativeAdLoaders = ArrayList<MaxNativeAdLoader>()

    /**
     * The same HashMap instance is changed in place and pushed again with onNext, so combineLatest
     * in getAdForPlacement recomputes on every load or removal.
     */
    private val loadedAds = BehaviorSubject.createDefault(hashMapOf<String, LoadedAd>())
    internal val rewardedAds = ArrayList<MaxRewardedAd>()

    /**
     * stateObservable exposes this subject read-only through hide().
     */
    internal var stateSubject: BehaviorSubject<AdState> = BehaviorSubject.createDefault(AdState())
    val stateObservable = stateSubject.hide()

    private var currentActivity: Activity? = null
    internal var handler = Handler(Looper.getMainLooper())

    /**
     * Clears the reward state, shows the memberships_only message only when DialogManager.context
     * is non-null, then refreshes payments.
     */
    private fun reset() {
        stateSubject.onNext(AdState())
        DialogManager.context?.getString(R.string.memberships_only)?.let { DialogManager.showMessageDialog(it) }
        PaymentManager.refreshPayments()
    }

    /**
     * Each call posts a separate 10000 ms (10 s) reset on the main-thread handler; earlier posts
     * are not cancelled.
     */
    internal fun scheduleReset() {
        handler.postDelayed({ reset() }, 10000L)
    }

    @SuppressLint("CheckResult")
    fun initialize(activity: MainActivity) {
        super.initialize(activity)

        currentActivity = activity

        // getAdvertisingIdInfo blocks, so the chain subscribes on io; the id itself is dropped in
        // switchMap and only delays SDK start until both values exist.
        Observable.combineLatest(
            Observable.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(activity) },
            ConfigManager.observeAdsConfig().take(1),
            { info: AdvertisingIdClient.Info, config: List<AdConfig> -> info to config }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { (_, config) ->
                Observable.create<AppLovinSdkConfiguration> { emitter ->
                    AppLovinSdk.getInstance(context).initializeSdk { sdkConfig ->
                        emitter.onNext(sdkConfig)
                    }
                }.map { sdkConfig ->
                    if (!sdkConfig.isTestModeEnabled) {
                        createNativeLoaders(config)
                        createRewardedAds(config)
                    }
                }
            }
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())

        // Only events with a non-empty argument array pass, because handleRewardEvent reads index
        // 0.
        manager?.run {
            socketEventsWithLatest
                .filter { event -> event.argument.length() > 0 }
                .subscribe { event -> handleRewardEvent(event) }
        }

        AuthManager.observeSessionEvents().subscribe { event ->
            when (event) {
                AuthManager.SessionEvent.AUTH -> {
                    // Restores HOOK if the stored start is less than 86400000 ms (24 h) old; e.g.
                    // a start 23 h ago is restored and one 25 h ago is not. No reset is scheduled
                    // on this path.
                    PrefsStore.hookRewardAdStartTime?.let {
                        if (System.currentTimeMillis() < it + 86400000) {
                            stateSubject.take(1).subscribe { state ->
                                state.type = AdRewardType.HOOK
                                stateSubject.onNext(state)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The placement is stored as the enum's name string, which onNativeAdClicked compares against
     * Placement names.
     */
    private fun createNativeLoaders(config: List<AdConfig>) {
        config.forEach {
            if (!it.hasReward) {
                nativeAdLoaders.add(element = MaxNativeAdLoader(it.adUnitId, context).apply {
                    setNativeAdListener(NativeAdListener())
                    loadAd(); this.placement = it.placementName?.name
                })
            }
        }
    }

    internal fun createRewardedAds(config: List<AdConfig>) {
        config.forEach {
            if (it.hasReward) {
                // Rewarded ads are created with currentActivity, which initialize sets before the
                // SDK chain runs.
                rewardedAds.add(MaxRewardedAd.getInstance(it.adUnitId, currentActivity).apply {
                    setListener(RewardedAdListener())
                    loadAd()
                })
            }
        }
        // Each change in membership status reloads every native loader whose unit id appears in
        // this config.
        PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS)
            .distinctUntilChanged()
            .map {
                config.forEach { adConfig ->
                    nativeAdLoaders.find { nativeAdLoader -> nativeAdLoader.adUnitId == adConfig.adUnitId }?.loadAd()
                }
            }
            .subscribe()
    }

    /**
     * Does nothing if no rewarded ad has this unit id.
     */
    fun reloadRewardedAd(adUnitId: String) {
        rewardedAds.find { it.adUnitId == adUnitId }?.loadAd()
    }

    private fun handleRewardEvent(event: SocketEvent) {
        // Only the first JSON object of the argument is read; getString and getLong throw if
        // rewardType or rewardAt is missing.
        event.argument.getJSONObject(0).run {
            when (ServerMessageTypes.getType(optString("type"))) {
                ServerMessageTypes.AD_REWARD -> {
                    val value = getString("rewardType")
                    // rewardAt is in seconds, e.g. 90 becomes 90000 ms; this start time feeds the
                    // 24-hour check at AUTH.
                    val timestamp = TimeUnit.SECONDS.toMillis(getLong("rewardAt"))
                    when (AdRewardType.fromType(value)) {
                        AdRewardType.HOOK -> {
                            PrefsStore.hookRewardAdStartTime = timestamp
                            stateSubject.take(1).subscribe { state ->
                                state.type = AdRewardType.HOOK
                                stateSubject.onNext(state)
                                scheduleReset()
                            }
                        }
                        else -> {}
                    }
                    // Payments are refreshed for every AD_REWARD event, whatever its reward type.
                    PaymentManager.refreshPayments()
                }
                else -> {}
            }
        }
    }

    // Loaded ad for the placement, or LoadedAd.EMPTY if none is loaded yet
    fun getAdForPlacement(placement: Placement): Observable<LoadedAd> {
        // Uses the first config whose placement matches; if none matches, the key is null and the
        // lookup falls back to EMPTY. Config is taken once, so later emissions come only from
        // loadedAds changes.
        return Observable.combineLatest(
            ConfigManager.observeAdsConfig().take(1),
            loadedAds,
            { config, ads ->
                ads[config.firstOrNull { it.placementName == placement }?.adUnitId]
                    ?: LoadedAd.EMPTY
            }
        )
    }

    // Drops the loaded ad of the placement, so the next bind waits for a new load
    @SuppressLint("CheckResult")
    fun clearAds(placement: Placement) {
        // Removes the map entry without destroying the ad, and emits only when an entry was
        // actually removed.
        ConfigManager.observeAdsConfig().take(1).subscribe { config ->
            val ads = loadedAds.value ?: return@subscribe
            if (ads.remove(config.firstOrNull { it.placementName == placement }?.adUnitId) != null) loadedAds.onNext(ads)
        }
    }

    fun bindStoriesAd(viewGroup: ViewGroup) {
        renderAd(viewGroup, Placement.STORIES, R.layout.native_ad_story)
    }

    /**
     * Likes and visitors share one layout; only the placement changes.
     */
    fun bindLikesAd(viewGroup: FrameLayout, showWinkAd: Boolean = false) {
        renderAd(viewGroup, if (showWinkAd) Placement.LIKES else Placement.VISITORS, R.layout.native_ad_likes)
    }

    @SuppressLint("CheckResult")
    fun bindLikeBookAd(viewGroup: FrameLayout) {
        renderAd(viewGroup, Placement.LIKE_BOOK, R.layout.native_ad_like_book)
    }

    @SuppressLint("CheckResult")
    fun bindChatsAd(viewGroup: FrameLayout) {
        renderAd(viewGroup, Placement.CHATS, R.layout.native_ad_chats)
    }

    @SuppressLint("CheckResult")
    private fun renderAd(container: ViewGroup, placement: Placement, layout: Int) {
        getAdForPlacement(placement)
            .filter { ads -> ads != LoadedAd.EMPTY }
            .take(1)
            .subscribe { loadedAd ->
                loadedAd?.ad?.let { ad ->
                    val nativeAdView = MaxNativeAdView(
                        MaxNativeAdViewBinder.Builder(layout).apply {
                            // Each id must exist in the layout passed in; the binder maps the ad's
                            // fields onto those views.
                            setTitleTextViewId(R.id.title_text_view)
                            setBodyTextViewId(R.id.body_text_view)
                            setIconImageViewId(R.id.icon_image_view)
                            setOptionsContentViewGroupId(R.id.options_view)
                            setCallToActionButtonId(R.id.cta_button)
                            setMediaContentViewGroupId(R.id.media_view_container)
                            setAdvertiserTextViewId(R.id.advertiser_text_view)
                        }.build(),
                        context
                    )

                    // The container's old content is replaced before rendering, so a rebind never
                    // stacks views.
                    container.removeAllViews()
                    container.addView(nativeAdView)
                    // The ad is rendered only by the native loader with the same unit id; if none
                    // matches, the view is still added and the view is logged as shown.
                    nativeAdLoaders.find { it.adUnitId == ad.adUnitId }?.render(nativeAdView, ad)

                    AnalyticsManager.logAdsBannersShown()
                }
            }
    }

    @SuppressLint("CheckResult")
    fun showRewardedAd(placement: Placement) {
        // first() throws when no rewarded ad matches, e.g. for EMPTY whose ad is null; the error
        // consumer drops it, so nothing is shown.
        getAdForPlacement(placement)
            .take(1)
            .map { loadedAd -> rewardedAds.first { it.adUnitId == loadedAd.ad?.adUnitId } }
            .subscribe({ rewardedAd ->
                if (rewardedAd.isReady) {
                    // Not-ready ads are skipped silently, with no load request.
                    rewardedAd.showAd()
                }
            }, Functions.emptyConsumer())
    }

    @SuppressLint("CheckResult")
    fun loadNativeAd(placement: Placement) {
        // The loader is found through the currently loaded ad's unit id, so this does nothing
        // until the placement has a loaded ad.
        getAdForPlacement(placement)
            .take(1)
            .map { loadedAd -> nativeAdLoaders.first { it.adUnitId == loadedAd.ad?.adUnitId } }
            .subscribe({ nativeAdLoader ->
                nativeAdLoader.loadAd()
            }, Functions.emptyConsumer())
    }

    /**
     * There is one instance per loader, so errorCount tracks failures of a single ad unit.
     */
    class NativeAdListener : MaxNativeAdListener() {
        private var errorCount = 0

        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            // Destroys the previous ad of the same unit before replacing it, then resets the
            // backoff.
            loadedAds.take(1).subscribe { ads ->
                ads[ad.adUnitId]?.ad?.let { oldAd ->
                    nativeAdLoaders.find { loader -> loader.adUnitId == oldAd.adUnitId }?.destroy(oldAd)
                }
                ads[ad.adUnitId] = LoadedAd(ad)
                loadedAds.onNext(ads)
                resetErrorCount()
            }
        }


        /**
         * Delay is 2^min(6, errorCount) seconds: the first failure waits 2 s, the third 8 s, and
         * the sixth and later 64 s.
         */
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            errorCount++
            // Exponential backoff, capped at 64 seconds
            val retryDelayMs = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, errorCount)).toLong())

            // The loader is looked up again when the retry runs, so an unknown unit id makes the
            // retry a no-op.
            Handler(Looper.getMainLooper()).postDelayed({
                nativeAdLoaders.find { it.adUnitId == adUnitId }?.loadAd()
            }, retryDelayMs)
        }

        override fun onNativeAdClicked(ad: MaxAd) {
            var event: AnalyticsPlacement? = null
            // Clicks for unknown placements log nothing; LIKE_BOOK triggers a rewind instead of
            // reloading its ad.
            nativeAdLoaders.find { it.adUnitId == ad.adUnitId }?.placement?.let {
                when (it) {
                    Placement.LIKES.name -> {
                        loadNativeAd(Placement.LIKES)
                        event = AnalyticsPlacement.ACTIVITY_LIKES
                    }
                    Placement.CHATS.name -> {
                        loadNativeAd(Placement.CHATS)
                        event = AnalyticsPlacement.CHATS
                    }
                    Placement.VISITORS.name -> {
                        loadNativeAd(Placement.VISITORS)
                        event = AnalyticsPlacement.ACTIVITY_VISITORS
                    }
                    Placement.STORIES.name -> {
                        // For stories the viewer advances before the stories ad reloads.
                        StoryManager.moveNext()
                        loadNativeAd(Placement.STORIES)
                        event = AnalyticsPlacement.STORIES
                    }
                    Placement.LIKE_BOOK.name -> {
                        LikeBookManager.emitRewindActive()
                        event = AnalyticsPlacement.LIKE_BOOK
                    }
                }
                event?.let {
                    AnalyticsManager.logAdsClick(it)
                }
            }
        }

        private fun resetErrorCount() {
            errorCount = 0
        }
    }

    /**
     * One per rewarded ad, so loadErrorCount is per ad unit.
     */
    class RewardedAdListener : MaxRewardedAdListener {
        private var loadErrorCount = 0

        override fun onAdDisplayed(ad: MaxAd) {}

        /**
         * Requests a reload immediately and once more after the first ads config emission.
         */
        override fun onAdHidden(ad: MaxAd) {
            reloadRewardedAd(ad.adUnitId)
            val adUnitId = ad.adUnitId
            ConfigManager.observeAdsConfig().take(1).subscribe { config -> reloadRewardedAd(adUnitId) }
        }


        override fun onAdClicked(ad: MaxAd) {}

        /**
         * Same backoff as native loads; e.g. two failures in a row give a 4 s delay.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            loadErrorCount++
            // Exponential backoff, capped at 64 seconds
            val retryDelayMs = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, loadErrorCount)).toLong())

            Handler(Looper.getMainLooper()).postDelayed({ reloadRewardedAd(adUnitId) }, retryDelayMs)
        }

        /**
         * Stores the ad under its unit id so getAdForPlacement and showRewardedAd can find it; the
         * previous entry is overwritten without being destroyed.
         */
        override fun onAdLoaded(ad: MaxAd) {
            loadedAds.take(1)
                .subscribe {
                    it[ad.adUnitId] = LoadedAd(ad)
                    loadedAds.onNext(it)
                }

            loadErrorCount = 0
        }

        fun onRewardedVideoStarted(ad: MaxAd) {}
        fun onRewardedVideoCompleted(ad: MaxAd) {}
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}

        /**
         * A failed display requests a fresh load of the same unit.
         */
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            reloadRewardedAd(ad.adUnitId)
        }
    }
}
