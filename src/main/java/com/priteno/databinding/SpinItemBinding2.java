/*
 * Abstract data-binding base for a spin progress item that holds a label, a ConstraintLayout
 * container and four Lottie animations, plus a SpinProgressItem variable that starts null.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.model.spin.SpinProgressItem;

public abstract class SpinItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LottieAnimationView secondAnimation;
    @NonNull
    public final LottieAnimationView thirdAnimation;
    @NonNull
    public final LottieAnimationView fourthAnimation;
    protected SpinProgressItem spinItem;

    /**
     * Fields are taken by position: the first LottieAnimationView argument becomes firstAnimation
     * and the next three fill second to fourth, labelView is the first TextView, and n is the
     * observable local-field count passed to the base.
     */
    protected SpinItemBinding2(Object object, View view, int n, CardView cardView, TextView textView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3, LottieAnimationView lottieAnimationView4, TextView textView2) {
        super(object, view, n);
        this.labelView = textView;
        this.firstAnimation = lottieAnimationView;
        this.container = constraintLayout;
        this.secondAnimation = lottieAnimationView2;
        this.thirdAnimation = lottieAnimationView3;
        this.fourthAnimation = lottieAnimationView4;
    }
}
