/*
 * Holds the views of an input layout, two texts, a FrameLayout container, a button row, a Lottie
 * loading animation and a NoSpacesEditText, as public fields, with a SearchViewModel slot for
 * subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.SearchViewModel;
import com.priteno.views.NoSpacesEditText;

public abstract class NoSpacesInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final NoSpacesEditText inputField;

    /**
     * Not assigned by the constructor; it stays null until a subclass stores a model.
     */
    protected SearchViewModel viewModel;

    protected NoSpacesInputBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView primaryText, AppCompatTextView secondaryText, FrameLayout container, LinearLayout buttonLayout, LottieAnimationView loadingAnimation, NoSpacesEditText inputField) {
        // The root view and the number of observable slots go to the base class; the view
        // references are then kept for direct access by callers and subclasses.
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
        this.buttonLayout = buttonLayout;
        this.loadingAnimation = loadingAnimation;
        this.inputField = inputField;
    }
}
