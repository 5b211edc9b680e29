package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ProfileViewModel3;

/**
 * Base for layouts bound to a ProfileViewModel3, held in viewModel for subclasses.
 */
public abstract class ViewModelDataBinding extends ViewDataBinding {
    protected ViewModelDataBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
    protected ProfileViewModel3 viewModel;
}
