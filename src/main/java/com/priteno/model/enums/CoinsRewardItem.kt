/*
 * Mutable holder pairing a CoinRewardsType with its own adjustable reward, defaulting to 0 rather
 * than the type's reward, and a selection flag defaulting to true.
 */
package com.priteno.model.enums

data class CoinsRewardItem(
    val type: CoinRewardsType,
    var reward: Int = 0,
    var isSelected: Boolean = true
)
