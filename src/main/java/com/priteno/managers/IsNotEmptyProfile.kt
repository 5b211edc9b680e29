/*
 * Predicate that rejects Profile.EMPTY_PROFILE, comparing by equality rather than by identity.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object IsNotEmptyProfile : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
