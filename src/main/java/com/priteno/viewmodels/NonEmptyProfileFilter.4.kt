/*
 * Predicate that passes any profile that is not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfileFilter : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
