/*
 * Keeps every profile not equal to Profile.EMPTY_PROFILE; the != comparison uses equals, not
 * identity.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

private object NonEmptyProfileFilter4 : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
