/*
 * A click handler that passes its SpotifyArtistsAdapter and the BaseSpotifyArtistItem it was
 * created with to the static SpotifyArtistsAdapter.onItemClick; the clicked View is ignored.
 */
package com.priteno.adapters;

import android.view.View;

public final class SpotifyArtistClickListener implements View.OnClickListener {
    public final SpotifyArtistsAdapter owner;

    public final SpotifyArtistsAdapter.BaseSpotifyArtistItem item;

    public SpotifyArtistClickListener(final SpotifyArtistsAdapter owner, final SpotifyArtistsAdapter.BaseSpotifyArtistItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
      SpotifyArtistsAdapter.onItemClick(owner, item);
    }
}
