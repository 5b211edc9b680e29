/*
 * Abstract data-binding base with no view fields of its own. It holds only a protected
 * GenderIconViewModel slot for subclasses.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.GenderIconViewModel;

public abstract class ProfileVmBinding extends ViewDataBinding {

    protected GenderIconViewModel viewModel;

    protected ProfileVmBinding(Object mComponent, View mRoot, int mLocalFieldId) {
        super(mComponent, mRoot, mLocalFieldId);
    }
}
