/*
 * Preloads location data from a profile's last search parameters. For country code USA it loads
 * the state map and the cities of the chosen state; for any other country it loads that country's
 * states.
 */
package com.priteno.managers

import com.priteno.model.SearchParams
import com.priteno.server.model.profile.Profile

object SearchLocationSubscriber : (Profile) -> Unit {
    override fun invoke(it: Profile) {
        val params = SearchParams.getSearchParamsWithState(it.lastSearchParams)
        if (params.countryCode == "USA") {
            LocationManager.loadStateMap(params.countryCode)
            // Emitted values are discarded and errors are passed to IgnoreErrorConsumer, and a
            // null Observable means no subscription is made.
            LocationManager.loadCities(params.stateCode)?.subscribe({}, IgnoreErrorConsumer::invoke)
        } else {
            LocationManager.loadStates(params.countryCode)?.subscribe({}, IgnoreErrorConsumer::invoke)
        }
    }
}
