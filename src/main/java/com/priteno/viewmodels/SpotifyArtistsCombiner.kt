/*
 * Combines a Spotify-enabled flag with the current user's artists into adapter items for a guest
 * profile. Each artist becomes an item that is selected when the user's list contains it. The view
 * model's favorite section is shown only when there are items and Spotify is enabled, and the list
 * is returned sorted with ReverseValueComparator.
 */
package com.priteno.viewmodels

import com.priteno.adapters.SpotifyArtistsAdapter
import com.priteno.model.SpotifyArtist

private class SpotifyArtistsCombiner(
    private val spotifyArtists: List<SpotifyArtist>,
    private val viewModel: GuestProfileViewModel
) : Function2<Boolean, ArrayList<SpotifyArtist>, List<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem>> {

    override fun invoke(
        spotifyEnabled: Boolean,
        currentUserArtists: ArrayList<SpotifyArtist>
    ): List<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem> {
        // Matching relies on contains, so it depends on SpotifyArtist equality.
        fun isItemSelected(
            artistItem: SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem,
            currentUserArtists: ArrayList<SpotifyArtist>
        ) = currentUserArtists.contains(artistItem.artist)

        fun GuestProfileViewModel.setSpotifyFavoriteVisibility(
            artists: List<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem>,
            spotifyEnabled: Boolean
        ) {
            favoriteVisible.set(artists.isNotEmpty() && spotifyEnabled)
        }

        // Visibility is set on every call, from the unsorted list and before sorting.
        return spotifyArtists.map { SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem(it) }
            .onEach { it.isSelected = isItemSelected(it, currentUserArtists) }
            .apply { viewModel.setSpotifyFavoriteVisibility(this, spotifyEnabled) }
            .sortedWith(ReverseValueComparator())
    }
}
