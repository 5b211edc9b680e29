/*
 * A predicate that accepts any profile that does not equal Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

private object NonEmptyProfileFilter4 : (Profile) -> Boolean {

    override fun invoke(it: Profile) = it != Profile.EMPTY_PROFILE
}
