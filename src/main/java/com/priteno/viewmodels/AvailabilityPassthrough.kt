/*
 * Returns the availability flag unchanged; the profile argument is never read.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object AvailabilityPassthrough : (Profile, Boolean) -> Boolean {

    override fun invoke(profile: Profile, isAvailable: Boolean): Boolean {
        return isAvailable
    }
}
