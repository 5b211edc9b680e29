/*
 * Ties each reward type to its plurals string.
 */
package com.priteno.model.enums

import androidx.annotation.PluralsRes
import com.priteno.R
import com.priteno.server.model.RewardType

enum class RewardText(val type: RewardType, @PluralsRes val textRes: Int) {
    FIRST(type = RewardType.HOOK, textRes = R.plurals.reward_plurals_hook),
    SECOND(type = RewardType.LIKEBOOK_BOOST, textRes = R.plurals.reward_plurals_likebook_boost),
    THIRD(type = RewardType.YEAR_SUBSCRIPTION, textRes = R.plurals.reward_plurals_year_subscription);

    companion object{
        /**
         * Returns the entry whose type equals the argument, or null when none does; each of the
         * three types listed here has one entry.
         */
        fun get(type: RewardType) = values().find {it.type == type}
    }
}
