/*
 * True for any profile not equal to Profile.EMPTY_PROFILE; the comparison uses the profile's
 * equals.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfilePredicate : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
