/*
 * Predicate that keeps every profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

private object NonEmptyProfileFilter : (Profile) -> Boolean {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
