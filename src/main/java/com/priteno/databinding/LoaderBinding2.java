/*
 * Abstract data-binding holder for a loading view that exposes a frame layout and a Lottie
 * animation view as public final fields and holds a text string for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoaderBinding2 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout frameLayout;
    protected String text;

    protected LoaderBinding2(Object obj, View view, int i, FrameLayout frameLayout2, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.frameLayout = frameLayout2;
        this.animationView = lottieAnimationView;
    }
}
