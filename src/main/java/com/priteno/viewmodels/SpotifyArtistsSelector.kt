/*
 * Function object that returns the spotifyArtists value of the Profile it is given.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

object SpotifyArtistsSelector : (Profile) -> Any? {
    override fun invoke(profile: Profile): Any? = profile.spotifyArtists
}
