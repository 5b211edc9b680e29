/*
 * Predicate that keeps profiles which are not equal, by equals, to Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

// Wrapper for filter operation
internal object NonEmptyProfileFilter : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
