/*
 * Accepts female profiles that have no photos or whose primary photo is a missed image; a null
 * primary photo counts as not missed.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

class FemaleWithoutPhotoFilter internal constructor() : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean =
        (profile.photos.isEmpty() || profile.primaryPhoto?.isMissedImage() == true) && profile.profileGender == Gender.FEMALE
}
