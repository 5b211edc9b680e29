package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * Pairs the profile with whether Spotify is enabled for it.
 */
internal class ProfileWithCountZipper : (Profile, Boolean) -> Pair<Profile, Boolean> {
    companion object {
        val instance = ProfileWithCountZipper()
    }

    override fun invoke(profile: Profile, spotifyEnabled: Boolean): Pair<Profile, Boolean> = profile to spotifyEnabled
}
