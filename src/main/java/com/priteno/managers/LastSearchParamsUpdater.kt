/*
 * Builds search params from the profile's last search settings, replaces their country with the
 * profile's geo country, and starts a search through LikeBookManager. The companion exposes one
 * shared instance.
 */
package com.priteno.managers

import com.priteno.model.SearchParams
import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class LastSearchParamsUpdater : Lambda<Unit>(1), (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        SearchParams.fromLookingFor(profile.lastSearchParams).also {
            it.countryCode = profile.geo.country
            LikeBookManager.startSearch(it)
        }
    }

    companion object {
        private val instance = LastSearchParamsUpdater()

        fun getInstance(): LastSearchParamsUpdater {
            return instance
        }
    }
}
