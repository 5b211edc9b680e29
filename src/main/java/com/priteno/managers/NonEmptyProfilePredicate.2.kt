/*
 * True for any Profile not equal to Profile.EMPTY_PROFILE, compared with equals.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfilePredicate : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
