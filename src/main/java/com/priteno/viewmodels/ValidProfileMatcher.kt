/*
 * Matches any profile that differs from Profile.EMPTY_PROFILE under Kotlin equality.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object ValidProfileMatcher : (Profile) -> Boolean {

    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
