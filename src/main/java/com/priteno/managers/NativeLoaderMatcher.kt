/*
 * Finds the first AdManager native loader whose ad unit id equals the loaded ad's id, or returns
 * null when none matches.
 */
package com.priteno.managers

import com.applovin.mediation.nativeAds.MaxNativeAdLoader

internal object NativeLoaderMatcher : Function1<AdManager.LoadedAd, MaxNativeAdLoader?> {
    override fun invoke(loadedAd: AdManager.LoadedAd) =
        AdManager.nativeAdLoaders.find { it.adUnitId == loadedAd.ad?.adUnitId }

}
