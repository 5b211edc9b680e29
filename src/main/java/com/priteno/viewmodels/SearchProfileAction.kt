/*
 * Deferred action that, when invoked, applies the captured search params to the captured profile
 * through ProfileManager.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.model.SearchParams
import com.priteno.server.model.profile.Profile

class SearchProfileAction(
    private val profile: Profile,
    private val searchParams: SearchParams
) :
    (() -> Unit) {

    override fun invoke() {
        ProfileManager.applySearchParams(profile, searchParams)
    }

}
