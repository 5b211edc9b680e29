/*
 * Turns an AppInit result into a user-config request, combining the country code from AppInit with
 * the cached profile and its credit and message configs. The request comes back as an Observable
 * so it can be chained. The two branches differ only in the free-premium and scammer-test values
 * they send.
 */
package com.priteno.managers

import com.priteno.server.model.AppInit
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.utils.PrefsStore
import io.reactivex.Observable

internal class AppInitConfigMapper(
    private val source: ConfigManager.UserConfigData,
    private val forceRefresh: Boolean,
    private val repository: ServerApiManager,
) : Function1<AppInit, Observable<DenverUserConfigResponse>> {
    override fun invoke(appInit: AppInit): Observable<DenverUserConfigResponse> {
        val profile = source.profile
        val ppCreditsConfig = source.ppCreditsConfig
        val ppMsConfig = source.ppMsConfig
        // Flagged profiles and forced refreshes send the stored free-premium flag and
        // isScammerTest = true; every other case sends null for both.
        return if (profile.isScammer || forceRefresh) {
            repository.requestUserConfig(id = profile.id, countryCode = appInit.countryCode, profileGender = profile.profileGender, wasFreePremium = PrefsStore.isWasFreePremium, isScammerTest = true, extendedFeatures = profile.extendedFeatures, ppCreditsConfig = ppCreditsConfig, ppMsConfig = ppMsConfig).toObservable()
        } else {
            repository.requestUserConfig(id = profile.id, countryCode = appInit.countryCode, profileGender = profile.profileGender, wasFreePremium = null, isScammerTest = null, extendedFeatures = profile.extendedFeatures, ppCreditsConfig = ppCreditsConfig, ppMsConfig = ppMsConfig).toObservable()
        }
    }
}
