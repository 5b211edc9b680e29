/*
 * Declares a layout holding a single icon view and offers a static bind helper that attaches a
 * binding to an already inflated view of the resizable indicator layout.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Passes a null component to ViewDataBinding.bind and casts the result; the local default
     * component fetched first is not used in that call.
     */
    public static SingleImageBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent defaultFlag = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (SingleImageBinding) ViewDataBinding.bind(null, view, R.layout.item_indicator_resizable);
    }

    protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
