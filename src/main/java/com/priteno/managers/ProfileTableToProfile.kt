/*
 * Single-row form of the table mapping: returns whatever getProfile produces for the given
 * ProfileTable, with no extra checks.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileTable
import kotlin.jvm.internal.Lambda

internal class ProfileTableToProfile : Lambda<Profile>(1), Function1<ProfileTable, Profile> {

    companion object {
        val instance = ProfileTableToProfile()
    }

    override operator fun invoke(profile: ProfileTable): Profile = profile.getProfile()
}
