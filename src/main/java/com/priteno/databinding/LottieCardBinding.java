/*
 * Exposes the animation view, the card and the outer container of a card layout that holds a
 * Lottie animation, for code that drives them.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout container;

    /**
     * container takes the first RelativeLayout argument and card the CardView. Argument position
     * decides which view each field names.
     */
    protected LottieCardBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, ImageView imageView, RelativeLayout relativeLayout, CardView cardView, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.animation = lottieAnimationView;
        this.container = relativeLayout;
        this.card = cardView;
    }
}
