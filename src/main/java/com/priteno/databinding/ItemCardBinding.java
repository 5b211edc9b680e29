/*
 * Abstract binding for a card made of a gradient rounded background, a GlideImageView photo, a
 * RelativeLayout container and a title text, with a protected slot for an adapter item that a
 * subclass binds. The description LinearLayout passed to the constructor is not stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.SpotifyArtistsAdapter;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientRoundedBackgroundLayout;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final GradientRoundedBackgroundLayout cardLayout;
    @NonNull
    public final GlideImageView photoImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Typed as the nested SpotifyArtistSelectItem class, so only that item type can back this
     * card.
     */
    protected SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistSelectItem viewModel;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradientRoundedBackgroundLayout cardLayout
        , LinearLayout descriptionLayout
        , GlideImageView photoImage
        , RelativeLayout container
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.photoImage = photoImage;
        this.container = container;
        this.titleText = titleText;
    }

}
