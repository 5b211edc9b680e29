/*
 * Returns false only for a profile equal to Profile.EMPTY_PROFILE, and true for every other
 * profile.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object ProfileNotEmptyPredicate : Lambda<Boolean>(1), Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
