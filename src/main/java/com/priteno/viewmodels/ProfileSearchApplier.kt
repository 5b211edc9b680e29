/*
 * Relaxes a profile's search by at most one step per call, then always applies parameters rebuilt
 * from lastSearchParams through ProfileManager.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.model.SearchParams
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore

internal object ProfileSearchApplier : (Profile) -> Unit {

    override fun invoke(profile: Profile) {
        // Widen the search one step at a time before dropping premium filters.
        if (!PrefsStore.isRelatedSearchEnabled) {
            PrefsStore.isRelatedSearchEnabled = true
        } else if (!PrefsStore.isRelatedDistanceSearchEnabled) {
            PrefsStore.isRelatedDistanceSearchEnabled = true
        } else if (profile.lastSearchParams.hasSomePremiumFilters()) {
            profile.lastSearchParams.clearPremiumFilters()
        }
        // Parameters are built after any clearing, so the cleared filters take effect. If nothing
        // changed, the same parameters are applied again.
        val searchParams = SearchParams.fromLookingFor(profile.lastSearchParams)
        ProfileManager.applySearchParams(profile, searchParams)
    }
}
