/*
 * Holds the views of a form screen with a single text input as final public fields, so code that
 * binds data can reach each view directly. It also keeps a LoginViewModel reference for that
 * binding. The constructor receives the already-inflated views from a subclass. It hands the
 * component, root and observed-field count to ViewDataBinding before storing any view.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.LoginViewModel;
import com.priteno.views.NoSpacesEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final NoSpacesEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Not assigned anywhere in this class, so it stays null until set elsewhere; any reader must
     * allow for null.
     */
    protected LoginViewModel viewModel;

    protected FormInputBinding(Object component, View root, int localFieldCount, NoSpacesEditText inputField,
            AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView titleView,
            AppCompatTextView inputHintText, FrameLayout container, FrameLayout containerError, LinearLayout socialRow,
            LinearLayout headerLayout, LottieAnimationView lottieView, NestedScrollView scrollView, TextInputLayout inputLayout) {
        super(component, root, localFieldCount);
        this.inputField = inputField;
        this.icon = icon;
        this.titleText = titleText;
        this.container = container;
        // contentLayout is filled from the headerLayout argument; there is no parameter named
        // contentLayout.
        this.contentLayout = headerLayout;
        this.lottieView = lottieView;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
    }
}
