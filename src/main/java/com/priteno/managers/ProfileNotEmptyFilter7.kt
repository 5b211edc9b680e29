/*
 * Predicate that keeps only profiles that are not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyFilter7 : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
