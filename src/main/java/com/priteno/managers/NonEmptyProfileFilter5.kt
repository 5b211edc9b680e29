/*
 * Predicate passing any profile that is not Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

private object NonEmptyProfileFilter5 : (Profile) -> Boolean {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
