/*
 * Converts the time left until the feature's expiredAt into a counter value for the view model on
 * each tick, and turns the booster off once that time is negative.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.AvailableMicroFeature
import java.util.concurrent.TimeUnit

internal class ExpiryTimeUpdater(private val feature: AvailableMicroFeature, private val maxValue: Long, private val target: LikeBookViewModel2) : (Any) -> Unit {
    override fun invoke(tick: Any) {
        val timeUntilExpiry = (feature.expiredAt - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())) * 1000
        // Long division truncates, so 30000 ms left with maxValue 60000 gives 0.
        val percent = timeUntilExpiry / maxValue
        if (percent >= 0L) target.counter.set(percent.toInt())
        else target.boosterActive.set(false)
    }
}
