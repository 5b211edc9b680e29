package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * Reports whether any looking-for entry on the profile is true; an empty list gives false.
 */
private object LookingForChecker : (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean {
        return profile.lookingForProperty.any { it -> it.value }
    }
}
