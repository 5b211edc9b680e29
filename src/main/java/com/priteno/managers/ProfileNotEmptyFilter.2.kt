/*
 * Predicate that is false only for Profile.EMPTY_PROFILE and true for every other profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object ProfileNotEmptyFilter : Lambda<Boolean>(1), Function1<Profile, Boolean> {
    override fun invoke(profile: Profile) = profile != Profile.EMPTY_PROFILE
}
