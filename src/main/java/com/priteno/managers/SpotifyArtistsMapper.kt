package com.priteno.managers

import com.priteno.model.SpotifyArtistsList

/**
 * Maps a [SpotifyArtistsList] to its artists.
 */
internal object SpotifyArtistsMapper : Function1<SpotifyArtistsList, Any?> {
    /**
     * Typed Any?; callers must cast and handle a null result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: SpotifyArtistsList) = p1.artists
}
