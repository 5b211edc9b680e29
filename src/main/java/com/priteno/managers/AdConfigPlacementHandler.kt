/*
 * Looks up the first config whose ad unit id matches the stored one; when that config names a
 * placement, one AdManager state value is handed to a PlacementEventHandler for it.
 */
package com.priteno.managers

import com.priteno.server.model.AdConfig

private class AdConfigPlacementHandler(
    private val adUnitId: String,
) : Function1<MutableList<AdConfig>, Unit> {
    override fun invoke(configs: MutableList<AdConfig>) {
        configs.firstOrNull { it.adUnitId == adUnitId }?.placementName?.let { placement ->
            AdManager.stateSubject.take(1).subscribe(PlacementEventHandler(placement)::invoke)
        }
    }
}
