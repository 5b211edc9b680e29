package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * Reduces the registered profile to whether it already has the extended features.
 */
internal class PostRegProfileMapper : (Profile) -> Boolean {
    companion object {
        val instance = PostRegProfileMapper()
    }

    override fun invoke(profile: Profile): Boolean = profile.extendedFeatures
}
