package com.priteno.managers

/**
 * Whether the profile counts as completed: fully filled, or filled except for the Spotify part
 * (25 of the 100 points) when Spotify is not enabled.
 */
internal class ProfileWithCountZipper : (Int, Boolean) -> Boolean {
    companion object {
        val instance = ProfileWithCountZipper()
    }

    override fun invoke(filledPercentage: Int, spotifyEnabled: Boolean): Boolean =
        filledPercentage >= if (spotifyEnabled) 100 else 75
}
