/*
 * True when the profile does not equal Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object ProfileNotEmptyFilter2 : (Profile) -> Boolean {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
