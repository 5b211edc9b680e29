/*
 * Rejects only profiles equal to Profile.EMPTY_PROFILE and passes every other profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object NotEmptyProfileFilter : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
