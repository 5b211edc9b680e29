/*
 * Abstract data-binding base over a layout with a RelativeLayout container, a FrameLayout, title
 * and subtitle text views and a Lottie animation, plus a RegistrationViewModel variable; inflate
 * creates an instance from R.layout.registration_age_fragment.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;
import com.priteno.viewmodels.RegistrationViewModel;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final FrameLayout frameView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final LottieAnimationView lottieView;
    protected RegistrationViewModel viewModel;

    /**
     * Fields are set by position: titleView is the first AppCompatTextView argument and
     * subtitleView the third; n is the observable local-field count for the base.
     */
    protected ProgressOverlayBinding(Object object, View view, int n, RelativeLayout relativeLayout, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LottieAnimationView lottieAnimationView) {
        super(object, view, n);
        this.containerLayout = relativeLayout;
        this.frameView = frameLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView3;
        this.lottieView = lottieAnimationView;
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent n = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflating with a null parent and attachToParent false leaves placing the root in a
        // hierarchy to the caller; the result is cast to this type, so the layout must produce a
        // ProgressOverlayBinding subclass.
        return (ProgressOverlayBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.registration_age_fragment, null, false, null);
    }
}
