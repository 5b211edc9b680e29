/*
 * Declares the abstract binding for a screen with a Lottie animation and an included header
 * layout. The header is exposed as its own TextFieldsBinding2, and the PaymentFeatureViewModel
 * slot stays null until a subclass sets it.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.PaymentFeatureViewModel;

public abstract class LottieBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextFieldsBinding2 headerView;
    protected PaymentFeatureViewModel viewModel;

    protected LottieBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, TextFieldsBinding2 headerView, AppCompatTextView messageText, AppCompatTextView bottomText) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.headerView = headerView;
    }
}
