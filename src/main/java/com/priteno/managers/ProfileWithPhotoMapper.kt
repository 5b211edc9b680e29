/*
 * Converts each ProfileWithPhoto in a list through toProfile, returning a new list of the same
 * length and order.
 */
package com.priteno.managers

import com.priteno.model.ProfileWithPhoto
import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class ProfileWithPhotoMapper : Lambda<List<Profile>>(1), Function1<List<ProfileWithPhoto>, List<Profile>> {

    companion object {
        val instance = ProfileWithPhotoMapper()
    }

    override operator fun invoke(list: List<ProfileWithPhoto>): List<Profile> = list.map { it.toProfile() }
}
