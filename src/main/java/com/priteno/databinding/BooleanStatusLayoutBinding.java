/*
 * Exposes a container and a label view, and declares an abstract setter for a boxed Boolean flag
 * that concrete subclasses bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanStatusLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerView;
    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    protected Boolean enabledFlag;

    protected BooleanStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.labelView = labelView;
    }

    public abstract void setEnabledFlag(Boolean enabledFlag);
}
