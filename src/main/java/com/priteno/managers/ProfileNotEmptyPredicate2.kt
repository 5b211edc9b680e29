/*
 * Returns true for any profile not equal to Profile.EMPTY_PROFILE, letting streams skip the empty
 * placeholder.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyPredicate2 : (Profile) -> Boolean {

    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
