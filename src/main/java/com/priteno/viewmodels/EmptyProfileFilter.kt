/*
 * Predicate that passes any profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object EmptyProfileFilter : (Profile) -> Boolean {

    override fun invoke(profile: Profile) =
        profile != Profile.EMPTY_PROFILE
}
