/*
 * Predicate that rejects the Profile.EMPTY_PROFILE sentinel and passes every other profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileNotEmptyFilter4: (Profile) -> Boolean {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
