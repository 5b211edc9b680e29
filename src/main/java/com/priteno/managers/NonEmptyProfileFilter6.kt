/*
 * Predicate that keeps any profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object NonEmptyProfileFilter6 : (Profile) -> Boolean {
  override fun invoke(p1: Profile): Boolean {
    return p1 != Profile.EMPTY_PROFILE
  }

}
