/*
 * Maps a profile to its interests list, returned as is and possibly null.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

public object ProfileInterestsSelector: Function1<Profile, MutableList<Interest?>?> {
	override public fun invoke(profile: Profile): MutableList<Interest?>? {
		return profile.interests
	}

}
