/*
 * True for any profile other than Profile.EMPTY_PROFILE, so that sentinel gets filtered out.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfileFilter2 : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
