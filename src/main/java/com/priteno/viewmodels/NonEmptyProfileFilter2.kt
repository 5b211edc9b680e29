/*
 * Predicate that returns true for any profile not equal to Profile.EMPTY_PROFILE, as judged by the
 * profile's equals.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object NonEmptyProfileFilter2 : Lambda<Boolean>(1), Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
