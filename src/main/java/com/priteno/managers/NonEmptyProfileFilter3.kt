/*
 * Predicate that passes every profile except one equal to Profile.EMPTY_PROFILE, compared with
 * equals.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object NonEmptyProfileFilter3 : Lambda<Boolean>(1), (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
