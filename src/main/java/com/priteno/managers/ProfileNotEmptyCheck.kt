/*
 * Predicate that is true for any profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

private object ProfileNotEmptyCheck : Function1<Profile, Boolean> {
	override fun invoke(profile: Profile): Boolean {
		return profile != Profile.EMPTY_PROFILE
	}
}
