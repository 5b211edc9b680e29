/*
 * Declares the base binding for a card layout: a photo view, its RelativeLayout container and an
 * icon are fixed at construction, and a protected StoryReactionViewModel slot is left for
 * subclasses. Subclasses pass the views they have already found up through the constructor,
 * together with the root view and the observable count.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StoryReactionViewModel;
import com.priteno.views.GlideImageView;

public abstract class CardImageBinding4 extends ViewDataBinding {

    @NonNull
    public final GlideImageView photo;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * Stays null until a subclass assigns it, because this class declares no setter or getter for
     * it.
     */
    protected StoryReactionViewModel viewModel;

    protected CardImageBinding4(Object obj, View view, int i, GlideImageView glideImageView, CardView cardView, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.photo = glideImageView;
        this.container = relativeLayout;
        this.icon = appCompatImageView;
    }
}
