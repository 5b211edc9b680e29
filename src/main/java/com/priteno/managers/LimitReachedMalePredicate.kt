/*
 * Returns true only when the user is unpaid, the limit is reached and the profile gender is MALE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

object LimitReachedMalePredicate : (Boolean, Boolean, Profile) -> Boolean {
    override fun invoke(isPaid: Boolean, isLimitReached: Boolean, profile: Profile): Boolean =
            !isPaid
            && isLimitReached
            && profile.profileGender == Gender.MALE
}
