/*
 * Predicate that is false only for a profile equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object NonEmptyProfileFilter7 : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
