/*
 * Predicate that accepts every profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

object NonEmptyProfileFilter8 : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
