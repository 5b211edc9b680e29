/*
 * Base binding that exposes one FrameLayout from its layout as containerView and declares no
 * variables.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerView;

    protected ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerView) {
        // The superclass constructor runs before the field is stored, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
    }

}
