/*
 * Sorts Spotify artist items by their isSelected flag.
 */
package com.priteno.viewmodels

import com.priteno.adapters.SpotifyArtistsAdapter
import java.util.Comparator

// Descending order: selected artists come first.
class ReverseValueComparator<T> : Comparator<T> {
    /**
     * Swapping the arguments makes true sort before false. A non-SpotifyArtistItem throws
     * ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem).isSelected,
        (o1 as SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem).isSelected)
}
