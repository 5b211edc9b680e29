/*
 * Picks the icon for a reward from its type and count.
 */
package com.priteno.model.enums

import androidx.annotation.DrawableRes
import com.priteno.R
import com.priteno.server.model.RewardType

enum class RewardIcon(val type: RewardType, val countsRange: IntRange, @DrawableRes val iconId: Int) {
    LIKE_BOOK_BOOST(type = RewardType.LIKEBOOK_BOOST, countsRange = 0..1, iconId = R.drawable.ic_reward_boost),
    HOOK(type = RewardType.HOOK, countsRange = 0..1, iconId = R.drawable.ic_reward_hook),
    ONE_YEAR(type = RewardType.YEAR_SUBSCRIPTION, countsRange = 0..1, R.drawable.ic_one_year_subscription);

    companion object {
        /**
         * Matches only when the type is equal and count lies in 0..1, so getRewardIcon(HOOK, 2)
         * returns null, as does a null type, since every entry has a non-null type.
         */
        fun getRewardIcon(type: RewardType?, count: Int): RewardIcon? = RewardIcon.entries.find {it.type == type && count in it.countsRange}
    }
}
