package com.priteno.managers

/**
 * Whether the profile still needs filling: filled below 100 of the 100 points, or below 75 when
 * Spotify (the other 25 points) is not enabled.
 */
internal class ProfileWithCountZipper : (Int, Boolean) -> Boolean {
    companion object {
        val instance = ProfileWithCountZipper()
    }

    override fun invoke(filledPercentage: Int, spotifyEnabled: Boolean): Boolean =
        filledPercentage < if (spotifyEnabled) 100 else 75
}
