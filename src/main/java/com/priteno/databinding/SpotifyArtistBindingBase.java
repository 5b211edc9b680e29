/*
 * Abstract data-binding base for one artist picker row. The constructor takes the seven views
 * already found in the inflated layout and stores each one in a public final field, so an adapter
 * can reach them without lookups. artistItem holds the bound picker item for a subclass to read
 * when it binds.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.SpotifyArtistsAdapter;
import com.priteno.views.GlideImageView;

/**
 * Base binding of a Spotify artist picker row (item_spotify_artist_picker), bound to a
 * SpotifyArtistPickerItem.
 */
public abstract class SpotifyArtistBindingBase extends ViewDataBinding {
    @NonNull
    public final GlideImageView coverImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView selectedIndicator;

    @NonNull
    public final TextView unselectedIndicator;

    /**
     * The field has no initializer, so it stays null until a subclass or caller assigns an item.
     */
    protected SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistPickerItem artistItem;

    protected SpotifyArtistBindingBase(Object bindingComponent, View root, int localFieldCount, GlideImageView coverImage, LinearLayout infoLayout, TextView nameText, View divider, LinearLayout itemLayout, TextView selectedIndicator, TextView unselectedIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.selectedIndicator = selectedIndicator;
        this.unselectedIndicator = unselectedIndicator;
    }
}
