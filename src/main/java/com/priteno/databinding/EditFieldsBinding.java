/*
 * Abstract data-binding base that exposes a layout's two edit texts, title text, hint text and
 * icon as final public view fields, plus a protected view-model slot for subclasses. The
 * constructor hands the binding component, root view and int to ViewDataBinding, then copies the
 * matching view arguments into the fields. The view model is not assigned here.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ResetPasswordViewModel;

public abstract class EditFieldsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final AppCompatTextView hintText;
    protected ResetPasswordViewModel viewModel;

    protected EditFieldsBinding(Object bindingComponent, View view, int bindingIntVar, AppCompatTextView title, AppCompatEditText editFirst,
            AppCompatEditText editSecond, AppCompatImageView imageIcon, AppCompatTextView btnText, AppCompatTextView textHint,
            FrameLayout frameLayout, LinearLayout textLayout, LinearLayout linearLayout) {
        super(bindingComponent, view, bindingIntVar);
        this.titleText = title;
        this.firstInput = editFirst;
        this.secondInput = editSecond;
        this.iconImage = imageIcon;
        this.hintText = textHint;
        // container takes the textLayout argument; the other layout arguments and btnText are not
        // stored.
        this.container = textLayout;
    }
}
