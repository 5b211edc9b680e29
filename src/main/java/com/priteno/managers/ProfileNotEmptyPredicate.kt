/*
 * Passes any profile not equal to Profile.EMPTY_PROFILE; AuthManagerInstagram uses it to skip the
 * empty profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object ProfileNotEmptyPredicate : (Profile) -> Boolean {
	override fun invoke(profile: Profile): Boolean {
		return profile != Profile.EMPTY_PROFILE
	}
}
