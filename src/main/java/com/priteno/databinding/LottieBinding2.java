/*
 * Abstract binding that holds a single Lottie animation view and a protected animationName string
 * for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding2 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    protected String animationName;

    protected LottieBinding2(Object obj, View view, int i, LottieAnimationView animationView2) {
        super(obj, view, i);
        this.animationView = animationView2;
    }
}
