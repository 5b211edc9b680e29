/*
 * Declares the abstract binding for a toggle layout with eight segment views; it keeps only
 * container as a field plus a checked flag that subclasses use through setChecked.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    // field variables
    @NonNull
    public final android.widget.LinearLayout container;
    // variables
    protected boolean checked;
    protected ToggleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.LinearLayout headerLayout
        , android.view.View segment1
        , android.view.View segment2
        , android.view.View segment3
        , android.view.View segment4
        , android.view.View segment5
        , android.view.View segment6
        , android.view.View segment7
        , android.view.View segment8
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
    /**
     * How checked reaches the views is left to each concrete subclass; this class only fixes the
     * setter's signature.
     */
    public abstract void setChecked(boolean checked);
}
