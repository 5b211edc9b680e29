/*
 * Predicate that is true only when the profile's gender equals Gender.MALE. Any other value gives
 * false.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

internal object IsMaleProfile : Function1<Profile, Boolean> {
    override fun invoke(profile: Profile) = profile.profileGender == Gender.MALE
}
