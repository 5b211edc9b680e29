/*
 * Predicate that passes every profile except one equal to Profile.EMPTY_PROFILE; raceIconRes uses
 * it to skip that profile before reading the race.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object ValidProfileFilter : Lambda<Boolean>(1), (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
}
