/*
 * Orders artist picker items so that selected ones come before unselected ones; items with equal
 * selection compare as equal.
 */
package com.priteno.viewmodels

import com.priteno.adapters.SpotifyArtistsAdapter
import java.util.Comparator

class ReverseScoreComparator : Comparator<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem> {
    override fun compare(
        e1: SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem,
        e2: SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem
    ): Int {
        // Swapping the arguments reverses Boolean order. For example, if e1 is selected and e2 is
        // not, compareValues(false, true) is negative, so e1 comes first.
        return compareValues(e2.isSelected, e1.isSelected)
    }
}
