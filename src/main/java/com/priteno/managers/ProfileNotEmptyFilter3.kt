package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyFilter3 : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean {
        // Compares with equals, so any profile equal to EMPTY_PROFILE is dropped.
        return profile != Profile.EMPTY_PROFILE
    }
}
