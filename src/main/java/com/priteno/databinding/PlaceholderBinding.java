/*
 * Base binding that adds no views or variables and only forwards obj, view and i to
 * ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    protected PlaceholderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
