/*
 * Holds the clear icon and the edit text of a text input row, plus a slot for a
 * TextValidationViewModel.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.TextValidationViewModel;

public abstract class InputFieldBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatEditText inputField;
    /**
     * Never assigned in this class, so it is null until a subclass or code in the same package
     * sets it.
     */
    protected TextValidationViewModel viewModel;

    /**
     * The error text view is received but not kept, so callers cannot reach it through this
     * binding.
     */
    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView clearIcon
        , AppCompatEditText inputField
        , TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.inputField = inputField;
    }

}
