/*
 * Holds the views of a photo card layout for data binding: a generated subclass passes the
 * inflated views to the constructor, which keeps nine of them in public final fields for callers
 * to reach directly. The AiTopicsChatMessage variable sits in a protected field that only
 * getViewModel reads here.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.AiTopicsChatMessage;
import com.priteno.views.GlideImageView;

public abstract class CardPhotoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final FrameLayout photoFrame;
    @NonNull
    public final GlideImageView photoView;
    @NonNull
    public final AppCompatTextView statusText;
    protected AiTopicsChatMessage viewModel;

    /**
     * Views are assigned by parameter position, not by type, so a subclass must pass them in
     * exactly this order; for example the second text view becomes nameText and the fifth becomes
     * statusText.
     */
    protected CardPhotoBinding(Object bindingitem, View root, int rebind, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, CardView cardView, FrameLayout frameLayout, GlideImageView glideImageView, CardView cardView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, CardView cardView3, AppCompatTextView appCompatTextView5) {
        super(bindingitem, root, rebind);
        this.badgeImage = appCompatImageView;
        this.iconImage = appCompatImageView2;
        this.avatarImage = appCompatImageView3;
        this.photoFrame = frameLayout;
        this.photoView = glideImageView;
        this.nameText = appCompatTextView2;
        this.ageText = appCompatTextView3;
        this.distanceText = appCompatTextView4;
        this.statusText = appCompatTextView5;
    }

    /**
     * Returns null until a subclass or binding code assigns viewModel; nothing in this class sets
     * it.
     */
    public final AiTopicsChatMessage getViewModel() {
        return this.viewModel;
    }
}
