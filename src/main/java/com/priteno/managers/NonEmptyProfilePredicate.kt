/*
 * Predicate that rejects only profiles equal to Profile.EMPTY_PROFILE (Kotlin's != calls equals)
 * and accepts all others.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfilePredicate : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
