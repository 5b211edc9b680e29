/*
 * Overwrites the profile's gender with the stored value and then persists the profile, so the
 * saved copy carries the new gender.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

class SetGenderAction(private val gender: Gender) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        profile.profileGender = gender
        ProfileManager.persistProfile(profile)
    }
}
