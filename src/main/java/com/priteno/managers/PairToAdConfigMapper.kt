/*
 * Waits for the first profile that passes NonEmptyProfilePredicate, then configures the ad SDK
 * with the pair once; take(1) keeps later profiles from configuring it again.
 */
package com.priteno.managers

import com.priteno.server.model.AdConfig
import io.reactivex.Observable

internal object PairToAdConfigMapper : (Pair<String, List<AdConfig>>) -> Observable<Unit> {

    override fun invoke(pair: Pair<String, List<AdConfig>>): Observable<Unit> {
        return ProfileManager.observeProfile()
            .filter(NonEmptyProfilePredicate)
            .take(1L)
            .map(ConfigureAppLovinSdk(pair))
    }

}
