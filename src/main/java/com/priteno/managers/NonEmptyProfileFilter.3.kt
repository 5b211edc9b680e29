/*
 * Predicate that passes every profile except Profile.EMPTY_PROFILE, comparing with equals rather
 * than identity.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object NonEmptyProfileFilter : Lambda<Boolean>(1), Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean =
        profile !=  Profile.EMPTY_PROFILE
}
