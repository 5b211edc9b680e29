/*
 * Declares a binding that exposes a single LottieAnimationView as animationView. Its static
 * inflate builds it from the loading_dialog layout, without a parent and not attached to one.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    protected LottieAnimationBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView) {
        super(obj, view, i);
        this.animationView = lottieAnimationView;
    }

    @NonNull
    public static LottieAnimationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent i = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast holds only if loading_dialog's binding class is a LottieAnimationBinding; null
        // is passed as the binding component.
        return (LottieAnimationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loading_dialog, null, false, null);
    }
}
