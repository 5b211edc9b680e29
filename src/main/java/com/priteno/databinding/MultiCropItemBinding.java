/*
 * Abstract data-binding base for an item layout bound to one MultiCropItem variable, with no view
 * fields.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.model.MultiCropItem;

public abstract class MultiCropItemBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it.
     */
    protected MultiCropItem multiCropItem;

    protected MultiCropItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
