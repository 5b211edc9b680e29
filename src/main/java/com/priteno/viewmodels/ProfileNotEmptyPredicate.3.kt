/*
 * Predicate that is true for any profile except the EMPTY_PROFILE placeholder.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyPredicate : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
