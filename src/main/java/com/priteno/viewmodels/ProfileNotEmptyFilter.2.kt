/*
 * Filter that keeps every profile not equal to the shared Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyFilter : Function1<Profile, Boolean> {
    override fun invoke(it: Profile) = it != Profile.EMPTY_PROFILE
}
