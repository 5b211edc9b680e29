/*
 * Profile callback that only forwards the profile to ProfileManager.checkScammer and writes
 * nothing itself.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class ProfileCacheWriter : Lambda<Unit>(1), Function1<Profile, Unit> {

    companion object {
        val instance = ProfileCacheWriter()
    }

    override operator fun invoke(profile: Profile) {
        ProfileManager.checkScammer(profile)
    }
}
