/*
 * Mapper from a profile to its race property, which may be null; RateUsManager.raceIconRes passes
 * the result into RaceIconMapper.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import kotlin.jvm.internal.Lambda

internal object ProfileRaceMapper : Lambda<Property?>(1), (Profile) -> Property? {
    override fun invoke(profile: Profile): Property? = profile.race
}
