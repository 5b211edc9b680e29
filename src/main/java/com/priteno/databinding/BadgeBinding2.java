/*
 * Abstract binding for a badge that exposes its frame and label view to subclasses and callers.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout badgeLayout;
    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Passes the first three arguments to the base class and keeps the two views.
     */
    protected BadgeBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout badgeLayout, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.labelView = labelView;
    }
}
