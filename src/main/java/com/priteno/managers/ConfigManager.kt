/*
 * Keeps app-wide configuration in three BehaviorSubjects (permission data, app config and per-user
 * config) and maps them into boolean, list and key streams for the rest of the app. initialize
 * requests the app config once and stores it, and login and logout events from AuthManager drive
 * loading and clearing of the user config and permission data. Because each subject replays its
 * latest value, late subscribers get the current config at once. Streams built on permission or
 * app config emit nothing until a first value has arrived. The apply methods take the current
 * value once and then either change it in place or emit it again.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.R
import com.priteno.server.model.DenverAppConfig
import com.priteno.server.model.OpenAICoolDown
import com.priteno.server.model.PermissionData
import com.priteno.server.model.RateUsScenario
import com.priteno.server.model.RateUsScenarioKey
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.PrefsStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("CheckResult", "StaticFieldLeak")
object ConfigManager : BaseSocketManager() {

    /**
     * Filled only after an AUTH event, from requestPermissions; it has no initial value, so every
     * observeXxx built on it waits for login.
     */
    internal val permissionDataSubject = BehaviorSubject.create<PermissionData>()
    private val appConfigSubject = BehaviorSubject.create<DenverAppConfig>()
    internal val userConfigSubject = BehaviorSubject.create<DenverUserConfigResponse>()

    /**
     * Logout pushes EMPTY_USER_CONFIG, and this filter hides it, so after logout observers receive
     * nothing until the next successful load.
     */
    private val userConfigStream = userConfigSubject.hide()
        .filter { it != DenverUserConfigResponse.EMPTY_USER_CONFIG }

    init {
        appConfigSubject.hide()

        // This subscription is never disposed, so it stays active for as long as this object
        // exists.
        AuthManager.observeSessionEvents().subscribe(::onAuthEvent)
    }

    private fun onAuthEvent(event: AuthManager.SessionEvent) {
        when (event) {
            AuthManager.SessionEvent.AUTH -> {
                loadUserConfig()
                // Permission request errors are dropped, and the subject keeps whatever value it
                // held before.
                manager?.requestPermissions()?.map { it.permissionData!! }?.subscribe({ permissionDataSubject.onNext(it) }, { })
            }
            AuthManager.SessionEvent.LOGOUT -> userConfigSubject.onNext(DenverUserConfigResponse.EMPTY_USER_CONFIG)
            else -> {
            }
        }
    }

    /**
     * Does nothing when manager is null. Each input is limited to one item, so combineLatest emits
     * at most once: only after a non-empty profile and the split value have both arrived.
     */
    fun loadUserConfig() {
        manager?.let { manager ->
            val profileStream = ProfileManager.observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1)
            // A constant that is passed through unchanged as UserConfigData.ppCreditsConfig.
            val creditsConfigStream = Observable.just("creditsSplit").take(1)
            val ppMessageStream = SplitManager.observePostRegPpSplit()
                .take(1)
                .map { it.toString() }

            Observable
                .combineLatest(profileStream, creditsConfigStream, ppMessageStream, ::UserConfigData)
                .switchMap(UserConfigFlatMap(manager, false)::invoke)
                .subscribe({ userConfigSubject.onNext(it) }, { })
        }
    }

    /**
     * Takes the current user config once and sets coolDown on its fast-messages config in place.
     * Nothing is emitted again, so existing subscribers are not told; only later reads of that
     * same object see the change.
     */
    fun applyOpenAiCoolDown(coolDownData: OpenAICoolDown) {
        userConfigSubject.map { it.openAIConfig }
            .filter { true }
            .take(1)
            .subscribe({ response ->
                response?.fastMessagesGPTConfig?.coolDown = coolDownData
            }, Functions.emptyConsumer())
    }

    /**
     * Waits for the first app config if none has arrived yet. It then mutates that config and
     * emits the same object again, so observeRateUsSecondaryKey subscribers receive the new key.
     */
    fun applyRateUsSecondary(scenario: RateUsScenarioKey) {
        appConfigSubject.take(1)
            .map { config ->
                config.enabledFeatures.rateUsSecondary = RateUsScenario(scenario)
                config
            }
            .subscribe(appConfigSubject::onNext, Functions.emptyConsumer())
    }

    fun isBeforeCutoffDate(): Boolean {
        // Server time is compared with a fixed epoch-seconds cutoff. When manager is null, 0 is
        // used instead, so the result is true.
        return (manager?.serverTime ?: 0) < 1698796800
    }

    /**
     * True only when availableStatus equals exactly 1; any other status gives false. The other
     * permission streams follow the same rule.
     */
    fun observeCovidFunnelAvailable(): Observable<Boolean> = permissionDataSubject.map { it.funnelWithCovid.availableStatus == 1 }

    fun observePoliticalFunnelAvailable(): Observable<Boolean> = permissionDataSubject.map { it.funnelWithPolitical.availableStatus == 1 }

    fun observeScreenRecordProtect(): Observable<Boolean> = permissionDataSubject.map { it.screenRecordProtectEnabled.availableStatus == 1 }

    fun observeFacebookConnectEnabled(): Observable<Boolean> = appConfigSubject.map { it.enabledFeatures.facebookConnect != null }

    fun observeInstagramConnectEnabled(): Observable<Boolean> = appConfigSubject.map { it.enabledFeatures.instagramConnect != null }

    /**
     * When the ads feature is absent, this yields an empty list even if adsConfig itself has
     * entries.
     */
    fun observeAdsConfig() = appConfigSubject.map { if (it.enabledFeatures.ads == null) emptyList() else it.adsConfig }

    fun observeFreePremiumAvailable(): Observable<Boolean> = permissionDataSubject.map { it.freePremium.availableStatus == 1 }

    /**
     * Emits null instead of a Boolean when context is null; the same holds for the required check
     * below.
     */
    fun observeVersionBelowRecommended(): Observable<Boolean?> = appConfigSubject.map { context?.let { ctx -> ServerUtils.getVersionCode(ctx) < it.appVersion.recommended }}

    fun observeVersionBelowRequired(): Observable<Boolean?> = appConfigSubject.map { context?.let { ctx -> ServerUtils.getVersionCode(ctx) < it.appVersion.required }}

    fun observeOptionalFunnelAvailable(): Observable<Boolean> = permissionDataSubject.map { it.optionalFunnelConfig.availableStatus == 1 }

    fun observeExtendedAmplTracking(): Observable<Boolean> = permissionDataSubject.map { it.extendedAmplTracking.availableStatus == 1 }

    fun observeRateUsPrimaryScenario2(): Observable<Boolean> = appConfigSubject.map { it.enabledFeatures.rateUsPrimary != null && it.enabledFeatures.rateUsPrimary?.key == RateUsScenarioKey.SCENARIO_2 }

    fun observeRateUsPrimaryScenario1(): Observable<Boolean> = appConfigSubject.map { it.enabledFeatures.rateUsPrimary != null && it.enabledFeatures.rateUsPrimary?.key == RateUsScenarioKey.SCENARIO_1 }

    /**
     * A missing secondary scenario is reported as NONE, never as null.
     */
    fun observeRateUsSecondaryKey(): Observable<RateUsScenarioKey> = appConfigSubject.map { it.enabledFeatures.rateUsSecondary?.key ?: RateUsScenarioKey.NONE }

    fun observeSpotifyEnabled(): Observable<Boolean> = permissionDataSubject.map { it.spotifyEnabled.availableStatus == 1 }

    fun observeSupportedMessages(): Observable<List<String>> = appConfigSubject.map { it.enabledFeatures.supportedMessages }

    /**
     * Keeps the supported types that ChatManager does not know, in server order and with
     * duplicates. For example, ["text","x"] with "text" known gives ["x"].
     */
    fun observeUnsupportedMessages(): Observable<List<String>> = appConfigSubject.map { it.enabledFeatures.supportedMessages }.map {
        val unsupportedType = mutableListOf<String>()
        for (item in it) {
            if (item !in ChatManager.chatMessageTypes) {
                unsupportedType.add(item)
            }
        }
        return@map unsupportedType
    }

    fun observeUserConfig(): Observable<DenverUserConfigResponse> = userConfigStream

    /**
     * Uses the first non-empty profile, emits one value and completes. The result is true only for
     * a male profile when the current time falls inside the fixed millisecond range, both ends
     * included.
     */
    fun observeMaleHolidayEligibility(): Observable<Boolean> {
        return ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)
            .map { profile ->
                return@map profile.profileGender == Gender.MALE &&
                        System.currentTimeMillis() in 1734652800000L..1735689600000L
            }
    }

    /**
     * Falls back to false when context or resources are missing.
     */
    val isFeatureFlagEnabled: Boolean
        get() = context?.resources?.getBoolean(R.bool.isFeatureFlagEnabled) ?: false

    // Combined inputs of the user config request
    data class UserConfigData(val profile: Profile, val ppCreditsConfig: String, val ppMsConfig: String)

    override fun initialize(context: Context) {
        super.initialize(context)

        /**
         * Nothing is requested when manager is null. On failure, EMPTY_CONFIG is published so that
         * app-config observers still receive a value.
         */
        manager?.requestAppConfig2()
            ?.subscribe(
                { config ->
                    appConfigSubject.onNext(config)
                    // The work runs only when the server amount is larger than the stored one, and
                    // the new amount is stored first. For example, stored 3 and config 4 stores 4
                    // and runs the completable once; a later config with 4 does nothing.
                    config.enabledFeatures.cdnConfig?.let { cdnConfig ->
                        this.context?.let { ctx ->
                            if (cdnConfig.amount > PrefsStore.cdnConfig) {
                                PrefsStore.cdnConfig = cdnConfig.amount

                                Completable.create(ContextGlideClearCompletable(ctx))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ }, Functions.emptyConsumer())
                            }

                        }
                    }
                    val appVersion = config.appVersion
                    // Records when the app was first seen below the recommended version and keeps
                    // that stamp on later runs. For example, version 10, recommended 12 and a
                    // stored 0 sets the stamp to now; reaching version 12 resets it to 0.
                    this.context?.let { ctx ->
                        if (ServerUtils.getVersionCode(ctx) < appVersion.recommended && PrefsStore.lastAppUpdateTime == 0L)
                            PrefsStore.lastAppUpdateTime = System.currentTimeMillis()
                        else if (ServerUtils.getVersionCode(ctx) >= appVersion.recommended)
                            PrefsStore.lastAppUpdateTime = 0L
                    }
                },
                { appConfigSubject.onNext(DenverAppConfig.EMPTY_CONFIG) }
            )
    }
}
