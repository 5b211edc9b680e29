/*
 * Predicate that is false only for a profile equal to Profile.EMPTY_PROFILE, letting streams skip
 * the empty placeholder.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class NonEmptyProfileFilter : Lambda<Boolean>(1), Function1<Profile, Boolean> {

    companion object {
        val instance = NonEmptyProfileFilter()
    }

    override operator fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
