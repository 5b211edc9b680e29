/*
 * Predicate that passes any profile not equal to the EMPTY_PROFILE sentinel.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfileFilter : (Profile) -> Boolean {

    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }

}
