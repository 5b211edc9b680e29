/*
 * Abstract data-binding holder for an item row. It exposes the root LinearLayout, a GlideImageView
 * photo and a text label as public final fields, and keeps a protected slot for the artist item
 * model bound to the row.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.SpotifyArtistsAdapter;
import com.priteno.views.GlideImageView;

public abstract class AdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final GlideImageView photoView;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Bound artist item. Java leaves it null until a value is assigned.
     */
    protected SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem mItemViewModel;

    protected AdapterItemBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout rootLayout, GlideImageView photoView, AppCompatTextView labelText) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.photoView = photoView;
        this.labelText = labelText;
    }

}
