/*
 * Abstract binding base holding a protected RatingVM slot and forwarding the binding component,
 * root view and observable count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.RatingVM;

public abstract class ProfileBinding2 extends ViewDataBinding {
    protected RatingVM viewModel;

    protected ProfileBinding2(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
