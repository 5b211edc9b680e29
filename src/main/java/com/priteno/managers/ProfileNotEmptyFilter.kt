/*
 * Filter that uses equality to reject Profile.EMPTY_PROFILE and passes every other profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

// Function1<Profile, Boolean>
object ProfileNotEmptyFilter : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
