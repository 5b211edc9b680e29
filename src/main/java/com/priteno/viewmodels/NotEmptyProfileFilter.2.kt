/*
 * Passes any profile that is not equal to Profile.EMPTY_PROFILE and rejects only that one value.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object NotEmptyProfileFilter : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
