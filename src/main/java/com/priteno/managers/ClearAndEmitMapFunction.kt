/*
 * Empties the given ad-view map in place, then pushes that same instance back into
 * ChatEventsHub.loadedAds.
 */
package com.priteno.managers

import com.applovin.mediation.nativeAds.MaxNativeAdView

import java.util.HashMap

internal object ClearAndEmitMapFunction : (HashMap<Int, MaxNativeAdView>) -> Unit {
    override fun invoke(map: HashMap<Int, MaxNativeAdView>) {
        map.clear()
        ChatEventsHub.loadedAds.onNext(map)
    }
}
