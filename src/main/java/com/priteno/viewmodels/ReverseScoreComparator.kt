package com.priteno.viewmodels

import com.priteno.adapters.SpotifyArtistsAdapter
import java.util.Comparator

class ReverseScoreComparator<T> : Comparator<SpotifyArtistsAdapter.ArtistItem.BaseSpotifyArtistPickerItem> {
    override fun compare(
        e1: SpotifyArtistsAdapter.ArtistItem.BaseSpotifyArtistPickerItem,
        e2: SpotifyArtistsAdapter.ArtistItem.BaseSpotifyArtistPickerItem
    ): Int {
        // Arguments are swapped so selected items (true) sort before unselected ones.
        return compareValues(e2.isSelected, e1.isSelected)
    }
}
