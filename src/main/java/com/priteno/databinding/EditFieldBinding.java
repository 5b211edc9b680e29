/*
 * Holds typed references to an edit-field layout's input, hint label, start and end button
 * containers and error label, plus a protected NameEditVM field for subclasses to bind from.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.NameEditVM;

public abstract class EditFieldBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonEnd;
    @NonNull
    public final LinearLayout buttonStart;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView hint;
    @NonNull
    public final EditText input;
    protected NameEditVM viewModel;

    /**
     * Views arrive in layout order, not field order: input, hint, start buttons, end buttons, then
     * error text. Swapping the two LinearLayout arguments swaps which one becomes buttonStart.
     */
    protected EditFieldBinding(Object obj, View view, int i, EditText editText, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.input = editText;
        this.hint = appCompatTextView;
        this.buttonStart = linearLayout;
        this.buttonEnd = linearLayout2;
        this.errorText = appCompatTextView2;
    }
}
