/*
 * Holds typed references to a layout with two text views, a Lottie animation and a container, plus
 * a SurveyViewModel2 slot for subclasses. Binding logic is left to subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.SurveyViewModel2;

public abstract class LottieLayoutBinding5 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    protected SurveyViewModel2 viewModel;

    /**
     * Views are matched by position; the two leading AppCompatTextView arguments fill primaryText
     * and then secondaryText, so their order must match the subclass's layout slots.
     */
    protected LottieLayoutBinding5(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, AppCompatTextView appCompatTextView3, View view2, View view3) {
        super(obj, view, i);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.animationView = lottieAnimationView;
        this.container = linearLayout;
    }
}
