/*
 * Sorts selected Spotify artist select items ahead of unselected ones. Items of any other type
 * count as selected.
 */
package com.priteno.viewmodels

import com.priteno.adapters.SpotifyArtistsAdapter

class ItemPriorityComparator : Comparator<Any?> {

    /**
     * The arguments are swapped, and false sorts before true, so true keys come first.
     */
    override fun compare(a: Any?, b: Any?) =
        compareValues(
            (b as? SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistSelectItem)?.isSelected != false,
            (a as? SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistSelectItem)?.isSelected != false
        )
}
