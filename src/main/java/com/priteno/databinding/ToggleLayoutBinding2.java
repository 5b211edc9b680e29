/*
 * Abstract binding for a layout with one LinearLayout container and a boolean enabled variable,
 * which concrete subclasses apply through setEnabled().
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleLayoutBinding2 extends ViewDataBinding {

    protected boolean enabled;
    @NonNull
    public final LinearLayout container;

    /**
     * The container comes from the subclass and stays fixed for the binding's lifetime.
     */
    protected ToggleLayoutBinding2(Object bindingComponent,
            View root_, int localFieldCount,
            LinearLayout container) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
    }

    public abstract void setEnabled(boolean enabled);

}
