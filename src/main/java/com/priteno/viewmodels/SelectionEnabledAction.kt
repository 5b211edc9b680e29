/*
 * Sets the profile view model's hasSpotify flag from the artist list and the received existence
 * flag.
 */
package com.priteno.viewmodels

import com.priteno.adapters.SpotifyArtistsAdapter

internal class SelectionEnabledAction(private val vm: ProfileViewModel2, private val list: List<SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem>) : (Boolean?) -> Unit {
    override fun invoke(exists: Boolean?) {
        // With an empty list, the && stops early, so exists is never read and the flag becomes
        // false.
        vm.hasSpotify.set(list.isNotEmpty() && exists!!)
    }
}
