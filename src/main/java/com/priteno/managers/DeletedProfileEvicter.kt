/*
 * Profile callback that passes a one-element list with the profile's id to
 * ProfileManager.persistUsers when the profile is flagged as a deleted user; other profiles are
 * ignored.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class DeletedProfileEvicter : Lambda<Unit>(1), Function1<Profile, Unit> {

    companion object {
        val instance = DeletedProfileEvicter()
    }

    override operator fun invoke(profile: Profile) {
        if (profile.isDeletedUser) {
            ProfileManager.persistUsers(listOf(profile.id))
        }
    }
}
