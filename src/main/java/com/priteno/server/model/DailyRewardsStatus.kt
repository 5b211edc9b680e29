/*
 * Wraps a stage and a list of daily rewards, deriving which reward is claimable now and which
 * comes next from each reward's availabilityDate in seconds.
 */
package com.priteno.server.model

import java.util.concurrent.TimeUnit

data class DailyRewardsStatus(
    val stage: Int = 0,
    val dailyRewards: List<DailyReward> = ArrayList(),
    val reward: DailyReward? = null
) : BaseData() {

    val availableReward : DailyReward?
        get() = dailyRewards.findLast { it.isAvailable }


    val isAvailable
        get() = availableReward != null

    val lastAvailabilityDate
        get() = availableReward?.availabilityDate ?: 0L

    val nextDayReward: DailyReward?
        get() = dailyRewards.firstOrNull {
            // Picks the first reward in list order whose date is still in the future, or null.
            it.availabilityDate > TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) }

    val nextDayRewardDate
        get() = nextDayReward?.availabilityDate ?: 0L
}
