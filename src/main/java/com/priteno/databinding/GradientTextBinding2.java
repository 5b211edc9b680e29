/*
 * Holds the views of a card: a name and a subtitle, an icon, a photo, gradient text, a footer and
 * a badge text. It declares an abstract setter for a LikeBookViewModel2, so the concrete subclass
 * decides how the model reaches these views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.LikeBookViewModel2;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientTextView;

public abstract class GradientTextBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GlideImageView photoView;
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatTextView badgeText;

    /**
     * No code in this class assigns it; the abstract setter below is the public way to supply it.
     */
    protected LikeBookViewModel2 viewModel;

    /**
     * Only eight of the twelve view arguments become fields. The badge frame, the actions layout
     * and both ratio views are used for this call only and are not reachable afterwards.
     */
    protected GradientTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView nameText
        , AppCompatImageView icon
        , AppCompatTextView subtitleText
        , FrameLayout badgeFrame
        , FrameLayout container
        , GlideImageView photoView
        , GradientTextView gradientText
        , LinearLayout footerLayout
        , LinearLayout actionsLayout
        , View actionsRatio
        , View actionsRatioBad
        , AppCompatTextView badgeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.container = container;
        this.photoView = photoView;
        this.gradientText = gradientText;
        this.footerLayout = footerLayout;
        this.badgeText = badgeText;
    }
    /**
     * Abstract here, so whether setting the model schedules a rebind depends on the implementing
     * subclass.
     */
    public abstract void setViewModel(LikeBookViewModel2 viewModel);
}
