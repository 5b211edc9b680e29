/*
 * Maps a profile to its registeredAtTimestamp value.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object RegisteredAtSelector : (Profile) -> Any? {
    override fun invoke(profile: Profile): Any? = profile.registeredAtTimestamp
}
