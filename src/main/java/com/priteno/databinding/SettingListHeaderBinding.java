/*
 * Binds a settings list header item to a layout whose views are not kept as fields; the item is
 * held for a subclass to use.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.model.SettingListHeaderItem;

public abstract class SettingListHeaderBinding extends ViewDataBinding {
    protected SettingListHeaderItem item;

    protected SettingListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
