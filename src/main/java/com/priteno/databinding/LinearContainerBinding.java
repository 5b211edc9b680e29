/*
 * Abstract data-binding base for a layout whose LinearLayout root is the one view it keeps a field
 * for.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    protected LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout rootLayout, AppCompatImageView plansBackground, TextView plansText) {
        // The superclass takes the binding component, the root view and the count of observed
        // local fields before the view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
