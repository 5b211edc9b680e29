/*
 * Abstract data-binding base for a layout with an image view and a text view; its constructor
 * hands the component, root view and field count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    protected EmptyStateBinding(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(object, view, localFieldCount);
    }
}
