/*
 * Predicate that accepts a profile only when its gender is FEMALE and it is flagged as a scammer;
 * any other gender is rejected first.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

private object FemaleScammerProfileFilter : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean {
        if (profile.profileGender != Gender.FEMALE) {
            return false
        }
        return profile.isScammer
    }
}
