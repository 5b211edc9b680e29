/*
 * Holds references to the text views, icon, three Lottie animation views and root ConstraintLayout
 * of a progress item layout, plus item and highlighted state fields for subclasses. The
 * constructor maps positional view arguments onto these fields.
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

public abstract class SpinProgressBinding5 extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LottieAnimationView animationOne;
    @NonNull
    public final LottieAnimationView animationThree;
    @NonNull
    public final LottieAnimationView animationTwo;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView icon;
    /**
     * Protected, with no accessor in this class. It stays false until a subclass writes it.
     */
    protected boolean highlighted;
    protected SpinProgressItem item;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The mapping depends on position: amountText is the first TextView and countText the last,
     * icon is the sixth ImageView argument, and the three Lottie views fill animationOne to
     * animationThree in order.
     */
    protected SpinProgressBinding5(Object obj, View view, int i, CardView cardView, TextView textView, ImageView imageView, CardView cardView2, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3, TextView textView2) {
        super(obj, view, i);
        this.amountText = textView;
        this.root = constraintLayout;
        this.icon = imageView6;
        this.animationOne = lottieAnimationView;
        this.animationTwo = lottieAnimationView2;
        this.animationThree = lottieAnimationView3;
        this.countText = textView2;
    }
}
