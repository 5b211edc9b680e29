/*
 * Maps a list of stored profile table rows to profiles one by one, keeping order and size; an
 * empty list gives an empty list.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileTable
import kotlin.jvm.internal.Lambda

internal class ProfileTableListMapper : Lambda<List<Profile>>(1), Function1<List<ProfileTable>, List<Profile>> {

    companion object {
        val instance = ProfileTableListMapper()
    }

    override operator fun invoke(list: List<ProfileTable>): List<Profile> = list.map { it.getProfile() }
}
