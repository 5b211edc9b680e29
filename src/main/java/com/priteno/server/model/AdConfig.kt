package com.priteno.server.model

import com.google.gson.annotations.SerializedName as c_2

data class AdConfig(
    val hasReward: Boolean,
    val adUnitId: String,
    val placementName: Placement?,
    val rewardAmount: Int,
    val rewardType: RewardType?) {

    enum class RewardType {
        @c_2("hookReward")
        HOOK_REWARD,
        @c_2("coin")
        COIN
    }

}
