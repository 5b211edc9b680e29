/*
 * Base binding for a layout built from text views, a Lottie animation and an enclosing
 * LinearLayout, which it exposes as rootLayout.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The LinearLayout is the last argument; obj, view and i go unchanged to ViewDataBinding.
     */
    protected LottieTextLayoutBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
    }
}
