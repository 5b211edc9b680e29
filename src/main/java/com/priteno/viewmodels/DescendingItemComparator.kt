/*
 * Compares picker items on isSelected with the arguments swapped, which reverses Boolean order so
 * that true sorts before false.
 */
package com.priteno.viewmodels

import com.priteno.adapters.SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem

// Orders selected items before unselected ones
class DescendingItemComparator : Comparator<SpotifyArtistPickerItem> {
    override fun compare(o1: SpotifyArtistPickerItem, o2: SpotifyArtistPickerItem): Int {
        return compareValues(o2.isSelected, o1.isSelected)
    }
}
