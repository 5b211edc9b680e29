package com.priteno.profile

import com.priteno.model.SpotifyArtist
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rule the own profile's completion rests on: a description of 100 characters gives
 * 25 %, three approved photos 50 %, a Spotify artist 25 %; photos waiting for approval and a
 * shorter description count for nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileCompletionRuleTest {

    private fun photo(status: String) = Photo().apply { id = status + Math.random(); this.status = status }

    @Test
    fun completionCountsLongDescriptionApprovedPhotosAndArtists() {
        val profile = Profile()
        profile.description = "x".repeat(99)
        profile.photos = arrayListOf(photo("approve"), photo("approve"), photo("waiting"))
        assertEquals(0, profile.calculateProfileFilledPercentage())

        profile.description = "x".repeat(100)
        assertEquals(25, profile.calculateProfileFilledPercentage())

        profile.photos = arrayListOf(photo("approve"), photo("approve"), photo("approve"))
        assertEquals(75, profile.calculateProfileFilledPercentage())

        profile.spotifyArtists = arrayListOf(SpotifyArtist("1", "Adele"))
        assertEquals(100, profile.calculateProfileFilledPercentage())
    }
}
