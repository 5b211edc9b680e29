/*
 * Holds the views of a benefit card and one BenefitItem variable: background, badge and icon
 * images, title, subtitle and value texts, and the content layout. How the item reaches those
 * views is left to subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.model.BenefitItem;
import com.priteno.views.GlideImageView;

public abstract class BenefitItemBinding5 extends ViewDataBinding {

    protected BenefitItem mBenefit;
    @NonNull
    public final GlideImageView backgroundView;
    @NonNull
    public final GlideImageView badgeView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final GlideImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Arguments are matched by position: title, subtitle, value, two top containers, bottom
     * container, icon, badge, animation view, background, content layout. Swapping two arguments
     * of the same type still compiles but wires the wrong field. The three containers and the
     * animation view are not stored.
     */
    protected BenefitItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView, FrameLayout topLeftContainer, FrameLayout topRightContainer, LinearLayout bottomContainer, GlideImageView iconView, GlideImageView badgeView, LottieAnimationView affirmationAnimationView, GlideImageView backgroundView, LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.badgeView = badgeView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
