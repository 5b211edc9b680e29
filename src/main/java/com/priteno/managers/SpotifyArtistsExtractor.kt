package com.priteno.managers

import com.priteno.model.SpotifyArtist
import com.priteno.model.SpotifyArtistsList

/**
 * Maps a [SpotifyArtistsList] to its artists.
 */
internal object SpotifyArtistsExtractor : Function1<SpotifyArtistsList, ArrayList<SpotifyArtist>> {
    override fun invoke(p1: SpotifyArtistsList) = p1.artists
}
