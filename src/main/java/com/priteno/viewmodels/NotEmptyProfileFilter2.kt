/*
 * Predicate that passes any profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

private object NotEmptyProfileFilter2 : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
