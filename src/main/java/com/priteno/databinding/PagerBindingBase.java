/*
 * Abstract binding base that adds one protected ApplicationViewModel2 field, host, for subclasses
 * to use.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ApplicationViewModel2;

public abstract class PagerBindingBase extends ViewDataBinding {
    protected ApplicationViewModel2 host;

    protected PagerBindingBase(Object obj, View root, int i) {
        super(obj, root, i);
    }
}
