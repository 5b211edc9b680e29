/*
 * Returns true for every profile except Profile.EMPTY_PROFILE itself.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object ProfileNotEmptyFilter5 : (Profile) -> Boolean {
  override fun invoke(p1: Profile): Boolean {
    return p1 != Profile.EMPTY_PROFILE
  }

}
