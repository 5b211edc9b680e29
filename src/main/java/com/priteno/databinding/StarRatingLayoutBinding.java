/*
 * Abstract binding for a star rating layout that stores the title, two icons, a container and the
 * StarView as fields, with a StarRatingViewModel variable for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StarRatingViewModel;
import com.priteno.views.StarView;

public abstract class StarRatingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView leftIconView;
    @NonNull
    public final AppCompatImageView rightIconView;
    @NonNull
    public final FrameLayout containerView;
    /**
     * The blank line below does not detach this annotation from starRatingView.
     */
    @NonNull

    public final StarView starRatingView;

    /**
     * No setter is declared here, so the field is null until a subclass assigns it.
     */
    protected StarRatingViewModel viewModel;

    /**
     * Eleven views are passed in, and the five stored below are the ones exposed as fields.
     */
    protected StarRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatImageView leftIconView, AppCompatImageView rightIconView, FrameLayout containerView, LinearLayout leftLayout, LinearLayout rightLayout, StarView starRatingView, View leftDivider, View rightDivider, TextView leftLabel, TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.containerView = containerView;
        this.starRatingView = starRatingView;
    }

}
