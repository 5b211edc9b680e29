/*
 * Keeps every profile that does not equal Profile.EMPTY_PROFILE, compared by equals.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object NotEmptyProfileFilter : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean =
        profile != Profile.EMPTY_PROFILE
}
