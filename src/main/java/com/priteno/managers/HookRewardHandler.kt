/*
 * Reacts to a hook reward ad state by clearing pending ad handler work, resetting the ad state,
 * showing loading and dismissing all dialogs.
 */
package com.priteno.managers

import com.priteno.server.model.Placement

internal object HookRewardHandler : (AdManager.AdState) -> Unit {
    override fun invoke(state: AdManager.AdState) {
        val placement = state.placement
        val rewardType = state.type
        // Any other placement or reward type is ignored.
        if (placement == Placement.HOOK_REWARD && rewardType == AdManager.AdRewardType.HOOK) {
            AdManager.handler.removeCallbacksAndMessages(null)
            AdManager.stateSubject.onNext(AdManager.AdState())
            AppManager.showLoading()
            DialogManager.dismissAllDialogs()
        }
    }
}
