/*
 * Profile callback that hands each received profile to ProfileManager.persistProfile without
 * changing it.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class ProfileSaver : Lambda<Unit>(1), Function1<Profile, Unit> {

    companion object {
        val instance = ProfileSaver()
    }

    override operator fun invoke(profile: Profile) {
        ProfileManager.persistProfile(profile)
    }
}
