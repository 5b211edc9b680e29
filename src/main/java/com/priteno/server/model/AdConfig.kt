/*
 * Ad setup with a unit id, placement, reward amount and a nullable reward type. Gson maps the JSON
 * names hookReward and coin to the reward type constants.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

data class AdConfig(
    val hasReward: Boolean,
    val adUnitId: String,
    val placementName: Placement?,
    val rewardAmount: Int,
    val rewardType: RewardType?) {

    enum class RewardType {
        @SerializedName("hookReward")
        HOOK_REWARD,
        @SerializedName("coin")
        COIN
    }

}
