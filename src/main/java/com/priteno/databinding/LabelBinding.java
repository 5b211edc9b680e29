/*
 * Abstract binding with no view references that only carries a protected label string for a
 * subclass to bind, passing its three constructor arguments straight to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    protected String label;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
