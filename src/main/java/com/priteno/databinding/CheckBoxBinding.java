/*
 * Binds a single checkbox view to a checked flag and a delete-account scenario, with a subclass
 * doing the actual binding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.DeleteAccountVM;

public abstract class CheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * Boxed rather than primitive, so it is null until a value is set.
     */
    protected Boolean checkedValue;
    protected DeleteAccountVM.DeleteScenario viewModel;

    protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox2;
    }
}
