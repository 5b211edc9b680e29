/*
 * Function object that turns a single ProfileWithPhoto into a Profile through toProfile.
 */
package com.priteno.managers

import com.priteno.model.ProfileWithPhoto
import com.priteno.server.model.profile.Profile

object PhotoToProfileMapper : (ProfileWithPhoto) -> Profile {
    override fun invoke(photo: ProfileWithPhoto): Profile {
        return photo.toProfile()
    }
}
