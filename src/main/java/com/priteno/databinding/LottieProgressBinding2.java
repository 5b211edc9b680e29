/*
 * Declares typed references to an image, a gradient title, a Lottie animation view, a
 * RadiantProgressBar and an included TextFieldsBinding2, plus a protected LikebookBoostViewModel
 * slot for subclasses to use.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.LikebookBoostViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientTextView;
import com.priteno.views.RadiantProgressBar;

public abstract class LottieProgressBinding2 extends ViewDataBinding {

    @NonNull
    public final GlideImageView imageView;
    @NonNull
    public final GradientTextView titleText;
    @NonNull
    public final TextFieldsBinding2 includedBinding;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RadiantProgressBar progressBar;
    protected LikebookBoostViewModel viewModel;

    /**
     * The RelativeLayout, AppCompatImageView, LinearLayout and both AppCompatTextViews are
     * accepted but not kept, so they are reachable only through the view tree. The int goes to the
     * base class as its count of observed local fields.
     */
    protected LottieProgressBinding2(Object obj, View view, int i, RelativeLayout relativeLayout, GlideImageView glideImageView, GradientTextView gradientTextView, LottieAnimationView lottieAnimationView, RadiantProgressBar radiantProgressBar, AppCompatImageView appCompatImageView, TextFieldsBinding2 textFieldsBinding2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.imageView = glideImageView;
        this.titleText = gradientTextView;
        this.lottieView = lottieAnimationView;
        this.progressBar = radiantProgressBar;
        // Keeping the nested binding lets callers reach the included layout's views through this
        // object.
        this.includedBinding = textFieldsBinding2;
    }
}
