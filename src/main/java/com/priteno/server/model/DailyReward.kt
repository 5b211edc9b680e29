/*
 * Models one day of a reward sequence, deriving its state from availabilityDate (epoch seconds, 0
 * meaning unset) against the current clock, with bonusType set once the reward is passed.
 */
package com.priteno.server.model

import java.util.concurrent.TimeUnit

data class DailyReward(
    val day: Int = 0,
    val amount: Int = 0,
    var bonusType: RewardType? = null,
    val availabilityDate: Long = 0,
    var isSelected: Boolean = false,
    var lastTimerValue: Long = 0
) {
    val isPassed
        get() = bonusType != null

    val isNotPassed
        get() = bonusType == null && !isAvailable && !isTimerAvailable

    val isGrandPrize
        get() = day == GRAND_PRIZE_DAY

    val isAvailable: Boolean
        get() {
            // The current time is converted to seconds so it can be compared with
            // availabilityDate.
            val currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            return (availabilityDate != 0L) && (availabilityDate < currentTime)
        }

    val timer: Long
        get() = TimeUnit.SECONDS.toMillis(availabilityDate) - System.currentTimeMillis()

    val isTimerAvailable: Boolean
        get() {
            val nowDate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            return availabilityDate > nowDate
        }

    companion object {
        val EMPTY_REWARD = DailyReward()
    }
}
