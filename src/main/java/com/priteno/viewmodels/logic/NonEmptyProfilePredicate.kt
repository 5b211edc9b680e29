/*
 * Passes every profile except Profile.EMPTY_PROFILE, compared by equals.
 */
package com.priteno.viewmodels.logic

import com.priteno.server.model.profile.Profile

object NonEmptyProfilePredicate: (Profile) -> Boolean {

    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
