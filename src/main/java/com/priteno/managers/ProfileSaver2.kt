package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.Unit

object ProfileSaver2 : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        // All saving goes through ProfileManager; this only adapts it to a function type.
        ProfileManager.persistProfile(profile)
    }
}
