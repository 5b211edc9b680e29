/*
 * True unless the profile equals Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

private object ProfileNotEmptyPredicate : (Profile) -> Boolean {
    override fun invoke(p1: Profile): Boolean = p1 != Profile.EMPTY_PROFILE
}
