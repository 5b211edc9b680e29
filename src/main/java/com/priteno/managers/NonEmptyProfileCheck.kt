package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * True for every profile except [Profile.EMPTY_PROFILE].
 */
internal object NonEmptyProfileCheck : Function1<Profile, Boolean> {
    /**
     * != uses equals, so any profile equal to the empty one is rejected.
     */
    override fun invoke(p1: Profile) = p1 != Profile.EMPTY_PROFILE
}
