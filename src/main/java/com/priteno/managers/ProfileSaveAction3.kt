package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * Makes each polled own profile the current one.
 */
internal object ProfileSaveAction3 : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        ProfileManager.setProfile(profile, null)
    }
}
