/*
 * Runnable that reloads the rewarded ad for the ad unit id it was built with.
 */
package com.priteno.managers

class AdUnitRunnable(private val adUnitId: String) : Runnable {
    override fun run() {
        AdManager.reloadRewardedAd(adUnitId)
    }
}
