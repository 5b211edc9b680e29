/*
 * A predicate that passes only profiles not equal to Profile.EMPTY_PROFILE, for use in stream
 * filters.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyFilter : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
