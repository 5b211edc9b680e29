/*
 * Predicate that keeps every profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object NotEmptyProfileFilter : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
