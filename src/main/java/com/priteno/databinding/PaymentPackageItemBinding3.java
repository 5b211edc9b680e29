/*
 * Abstract data-binding base for one payment package row, exposing its price area, badge, icon,
 * Lottie animation and several text views. Three binding variables, the package item, a best-value
 * flag and a styled SpannableString, sit in protected fields for subclasses to set and bind.
 */
package com.priteno.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.model.PaymentPackageListItem;
import com.priteno.views.GradientTextView;

public abstract class PaymentPackageItemBinding3 extends ViewDataBinding {
    /**
     * A boxed Boolean, so it holds null until a subclass assigns it.
     */
    protected Boolean isBestValue;
    protected PaymentPackageListItem paymentPackage;
    protected SpannableString styledText;

    /**
     * Of thirteen view arguments ten are stored; frameLayout2, view2 and the first
     * AppCompatTextView are not, so titleText is the second text view.
     */
    protected PaymentPackageItemBinding3(Object obj, View view, int i, FrameLayout frameLayout, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, FrameLayout frameLayout2, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, GradientTextView gradientTextView, AppCompatTextView appCompatTextView5, RelativeLayout relativeLayout2) {
        super(obj, view, i);
        // root is the outer FrameLayout argument, not the binding root passed as view.
        this.root = frameLayout;
        this.priceLayout = relativeLayout;
        this.icon = appCompatImageView;
        this.animation = lottieAnimationView;
        this.titleText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.priceText = appCompatTextView4;
        this.gradientText = gradientTextView;
        this.discountText = appCompatTextView5;
        this.badgeLayout = relativeLayout2;
    }

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final GradientTextView gradientText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RelativeLayout priceLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;
}
