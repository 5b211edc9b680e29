package com.priteno.managers

import com.priteno.model.enums.SocialNetwork
import com.priteno.server.model.profile.Profile

/**
 * Marks the profile as connected to Instagram, or not, and publishes it again.
 */
internal class ConnectedStateUpdater(private val connected: Boolean) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        val others = profile.socialConnect.filter { it != SocialNetwork.INSTAGRAM.codeName }
        profile.socialConnect = if (connected) others + SocialNetwork.INSTAGRAM.codeName else others
        ProfileManager.setProfile(profile, null)
    }
}
