package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.VerificationCompleteViewModel;

/**
 * Base for layouts bound to a VerificationCompleteViewModel, held in viewModel for subclasses.
 */
public abstract class ViewModelDataBinding extends ViewDataBinding {
    protected ViewModelDataBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
    protected VerificationCompleteViewModel viewModel;
}
