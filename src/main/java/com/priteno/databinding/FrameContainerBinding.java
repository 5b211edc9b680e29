/*
 * Exposes the layout's container FrameLayout as a public final field; a subclass passes the views
 * positionally and supplies any binding logic.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AppCompatTextView informText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
