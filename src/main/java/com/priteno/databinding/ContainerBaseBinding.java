/*
 * Abstract base that keeps the one LinearLayout a subclass passes in, plus a protected flag that
 * only subclass code would change.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    protected boolean flag;
    @NonNull
    public final LinearLayout container;

    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
    }
}
