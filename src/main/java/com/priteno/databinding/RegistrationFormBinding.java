/*
 * Abstract binding exposing a form's email, password and name inputs, its container and its scroll
 * view, plus a protected ChangePasswordViewModel for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChangePasswordViewModel;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText passwordInput;
    @NonNull
    public final NestedScrollView scrollView;
    protected ChangePasswordViewModel viewModel;

    /**
     * Positional: the three edit texts become emailInput, passwordInput and nameInput in that
     * order. The second layout, the text view and the two plain views are received but not stored.
     */
    protected RegistrationFormBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, LinearLayout linearLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView, TextView textView, View view2, View view3) {
        super(obj, view, i);
        this.emailInput = appCompatEditText;
        this.passwordInput = appCompatEditText2;
        this.nameInput = appCompatEditText3;
        this.formContainer = linearLayout;
        this.scrollView = nestedScrollView;
    }
}
