package com.priteno.viewmodels.payment

import com.priteno.server.model.profile.Profile

/**
 * Passes only profiles that are not the empty profile
 */
object ProfileNotEmptyFilter : (Profile) -> Boolean {
    /**
     * Matches by equality with Profile.EMPTY_PROFILE, the same check the view model's profile
     * streams use.
     */
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
