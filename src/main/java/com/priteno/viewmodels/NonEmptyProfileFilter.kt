/*
 * Predicate that accepts any profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

object NonEmptyProfileFilter : (Profile) -> Boolean {

    override fun invoke(value: Profile): Boolean {
        return value != Profile.EMPTY_PROFILE
    }

}
