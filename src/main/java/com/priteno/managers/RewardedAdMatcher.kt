package com.priteno.managers

import com.applovin.mediation.ads.MaxRewardedAd
import kotlin.jvm.internal.Lambda

/** Finds the loaded rewarded ad whose ad unit id matches the given ad. */
internal object RewardedAdMatcher : Lambda<MaxRewardedAd?>(1), Function1<AdManager.LoadedAd, MaxRewardedAd?> {

    override fun invoke(ad: AdManager.LoadedAd): MaxRewardedAd? {
        val iterator = AdManager.rewardedAds.iterator()
        while (iterator.hasNext()) {
            val rewardedAd = iterator.next()
            // First match in AdManager.rewardedAds order wins; a null ad.ad matches only a
            // rewarded ad with a null unit id.
            if (rewardedAd.adUnitId == ad.ad?.adUnitId) {
                return rewardedAd
            }
        }
        return null
    }
}
