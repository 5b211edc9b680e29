/*
 * Abstract data-binding base for a stories list item that exposes ten views and holds a
 * LikeBookViewModel2 variable. Subclasses receive the model through setViewModel. The constructor
 * takes seventeen views but keeps only ten; two linear layouts, four plain views and a gradient
 * text view are passed in and not stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.LikeBookViewModel2;
import com.priteno.views.GradientTextView;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesItemBinding5 extends ViewDataBinding {
    protected LikeBookViewModel2 viewModel;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView distanceView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView ageView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView timeView;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final StoriesAvatarView avatarView;

    /**
     * The parameter order follows the binding's view order, not field order. For example, ageView
     * comes third here but is declared fifth among the fields.
     */
    protected StoriesItemBinding5(final Object o, final View view, final int n, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final AppCompatTextView ageView, final LinearLayout linearLayout, final FrameLayout avatarFrame, final LinearLayout infoLayout, final StoriesAvatarView avatarView, final View view2, final View view3, final View view4, final View view5, final AppCompatTextView nameView, final AppCompatTextView statusView, final AppCompatTextView distanceView, final AppCompatTextView timeView, final GradientTextView gradientTextView, final LinearLayout linearLayout2) {
        super(o, view, n);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ageView = ageView;
        this.avatarFrame = avatarFrame;
        this.infoLayout = infoLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.distanceView = distanceView;
        this.timeView = timeView;
    }

    /**
     * Each implementing subclass decides how the supplied model reaches the views exposed above.
     */
    public abstract void setViewModel(LikeBookViewModel2 viewModel2);
}
