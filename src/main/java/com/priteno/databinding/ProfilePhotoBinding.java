/*
 * Abstract binding for a card with a photo, a name and a status text, with a protected
 * BoostBannerViewModel slot for a subclass. The points text passed to the constructor is not kept,
 * so only the card, photo, name and status are reachable through fields.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.BoostBannerViewModel;

public abstract class ProfilePhotoBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView statusText;
    /**
     * Null until a subclass sets it.
     */
    protected BoostBannerViewModel viewModel;

    protected ProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AppCompatImageView photoImage
        , AppCompatTextView pointsText
        , AppCompatTextView nameText
        , AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.statusText = statusText;
    }

}
