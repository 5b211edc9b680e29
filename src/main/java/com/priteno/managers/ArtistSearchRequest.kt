/*
 * Maps each search query to the server's request for matching Spotify artists, shaped as an RxJava
 * Function so a stream of queries can flatMap or switchMap through it.
 */
package com.priteno.managers

import com.priteno.model.SpotifyArtistsList
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Asks the server for the Spotify artists matching the query.
 */
internal class ArtistSearchRequest : Function<String, ObservableSource<SpotifyArtistsList>> {
    companion object {
        /**
         * The class holds no state, so this single shared instance can serve every caller.
         */
        val instance = ArtistSearchRequest()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(query: String): ObservableSource<SpotifyArtistsList> =
        ProfileManager.searchSpotifyArtists(query) as Observable<SpotifyArtistsList>
}
