/*
 * Predicate that passes any profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyFilter6 : Function1<Profile, Boolean> {
    override fun invoke(p1: Profile): Boolean = p1 != Profile.EMPTY_PROFILE
}
