/*
 * Exposes the input field, actions layout, loading animation and submit text of an input layout
 * tied to a SurveyQuestionItem, with the item kept in a protected field for a subclass to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.SurveyQuestionItem;

public abstract class LoadingInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatTextView submitText;
    protected SurveyQuestionItem viewModel;
    /**
     * A subclass must pass the views in this order; input, actionsLayout, loadingAnimation and
     * submitText become the public fields.
     */
    protected LoadingInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText input, FrameLayout inputLayout, LinearLayout actionsLayout, LottieAnimationView loadingAnimation, View spaceView, AppCompatTextView labelText, AppCompatTextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.actionsLayout = actionsLayout;
        this.loadingAnimation = loadingAnimation;
        this.submitText = submitText;
    }
}
