/*
 * Tags an ad state with this placement and publishes it on AdManager.stateSubject.
 */
package com.priteno.managers

import com.priteno.server.model.Placement

internal class PlacementEventHandler(private val placement: Placement) : (AdManager.AdState) -> Unit {
    override fun invoke(adState: AdManager.AdState) {
        // The received state is changed before it is emitted, so subscribers see the placement
        // already set.
        adState.placement = placement
        AdManager.stateSubject.onNext(adState)
        // Only HOOK_REWARD schedules a reset, and only after the state has been emitted.
        if(placement == Placement.HOOK_REWARD) {
            AdManager.scheduleReset()
        }
    }
}
