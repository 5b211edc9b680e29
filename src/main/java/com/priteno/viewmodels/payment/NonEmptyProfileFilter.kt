/*
 * Predicate that rejects EMPTY_PROFILE and passes every other profile.
 */
package com.priteno.viewmodels.payment

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfileFilter : (Profile) -> Boolean {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
