/*
 * Filters out profiles equal to Profile.EMPTY_PROFILE and keeps all the others.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object ValidProfileFilter : (Profile) -> Boolean {

    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
