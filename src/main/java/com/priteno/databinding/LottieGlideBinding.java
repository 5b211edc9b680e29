/*
 * Abstract data-binding base for a frame holding a Glide image, a Lottie loader and a label. A
 * protected AiGirlIconAnimator model is kept for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.AiGirlIconAnimator;
import com.priteno.views.GlideImageView;

public abstract class LottieGlideBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final GlideImageView image;
    @NonNull
    public final LottieAnimationView loader;
    @NonNull
    public final AppCompatTextView label;
    protected AiGirlIconAnimator viewModel;
    /**
     * Arguments are positional and do not follow the field declaration order. A subclass must pass
     * loader, layout, frame, image and label in exactly this sequence.
     */
    protected LottieGlideBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView loader, LinearLayout buttonLayout, FrameLayout frame, GlideImageView image, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.frame = frame;
        this.image = image;
        this.label = label;
    }
}
