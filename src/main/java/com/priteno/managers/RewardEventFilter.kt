package com.priteno.managers

object RewardEventFilter : (AdManager.AdState) -> Boolean {
    /**
     * Passes only events carrying both a type and a placement.
     */
    override fun invoke(rewardEvent: AdManager.AdState) = rewardEvent.type != null && rewardEvent.placement != null
}
