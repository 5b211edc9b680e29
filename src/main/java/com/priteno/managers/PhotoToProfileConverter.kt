/*
 * Function object that converts one ProfileWithPhoto to a Profile by calling its toProfile.
 */
package com.priteno.managers

import com.priteno.model.ProfileWithPhoto
import com.priteno.server.model.profile.Profile

object PhotoToProfileConverter : (ProfileWithPhoto) -> Profile {
    override fun invoke(photo: ProfileWithPhoto): Profile = photo.toProfile()
}
