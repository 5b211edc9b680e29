package com.priteno.managers

import com.priteno.model.SpotifyArtistsList

/**
 * Maps a [SpotifyArtistsList] to its artists.
 */
internal object SpotifyArtistsExtractor : Function1<SpotifyArtistsList, Any?> {
    /**
     * Typed Any?; callers must cast and handle a null result.
     */
    override fun invoke(p1: SpotifyArtistsList) = p1.artists
}
