/*
 * Converts each ProfileWithPhoto via toProfile, keeping order and size; an empty list stays empty.
 */
package com.priteno.managers

import com.priteno.model.ProfileWithPhoto
import com.priteno.server.model.profile.Profile

object PhotoListToProfileListMapper : (List<ProfileWithPhoto>) -> List<Profile> {
    override fun invoke(photos: List<ProfileWithPhoto>): List<Profile> {
        return photos.map(ProfileWithPhoto::toProfile)
    }
}
