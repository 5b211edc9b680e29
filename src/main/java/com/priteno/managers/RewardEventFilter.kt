package com.priteno.managers

object RewardEventFilter : (AdManager.AdState) -> Boolean {
    /**
     * Passes only events carrying both type2 and a placement.
     */
    override fun invoke(rewardEvent: AdManager.AdState) = rewardEvent.type2 != null && rewardEvent.placement != null
}
