/*
 * Replaces the guest profile artists adapter items with a new ArrayList, casting every element to
 * BaseSpotifyArtistItem; a mismatched element throws ClassCastException.
 */
package com.priteno.viewmodels

import com.priteno.adapters.SpotifyArtistsAdapter

class ListUpdater(private val viewModel: GuestProfileViewModel) : (List<Any?>) -> Unit {
    override fun invoke(receivedList: List<Any?>) {
        viewModel.artistsAdapter.items = ArrayList(receivedList.map { it as SpotifyArtistsAdapter.BaseSpotifyArtistItem })
    }
}
