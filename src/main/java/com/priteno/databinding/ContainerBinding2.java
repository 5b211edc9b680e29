/*
 * Base binding that exposes a layout's FrameLayout container. Its constructor passes the
 * component, root and observed-field count to ViewDataBinding and keeps only the container.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding
{
    @NonNull
    public final FrameLayout container;
    
    protected ContainerBinding2(final Object o, final View view, final int n, final FrameLayout container, final TextView textView) {
        super(o, view, n);
        this.container = container;
    }
}
