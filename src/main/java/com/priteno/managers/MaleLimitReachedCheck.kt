/*
 * Returns true only for an unpaid user whose limit is reached and whose profile gender is MALE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

object MaleLimitReachedCheck : (Boolean, Boolean, Profile) -> Boolean {
    override fun invoke(isPaid: Boolean, isLimitReached: Boolean, profile: Profile): Boolean {
        return !isPaid && isLimitReached && profile.profileGender == Gender.MALE
    }
}
