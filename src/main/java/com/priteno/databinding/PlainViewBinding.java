/*
 * Minimal binding base that declares no views or variables and only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding
{
    protected PlainViewBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
