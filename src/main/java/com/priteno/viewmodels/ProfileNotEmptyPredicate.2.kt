/*
 * Passes any profile except EMPTY_PROFILE, so the flag stream waits for a loaded profile.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyPredicate : (Profile) -> Boolean {

    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
