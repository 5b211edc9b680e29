/*
 * Abstract data-binding base for a layout that contains a FrameLayout. The constructor receives
 * the views that subclasses take from the inflated layout and keeps only the FrameLayout as a
 * field.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The two image views are accepted as arguments, but only frameLayout is assigned, so callers
     * can reach only the frame through this binding.
     */
    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                ,FrameLayout frameLayout
                                ,AppCompatImageView iconView
                                ,AppCompatImageView seekView
                                ) {
        super((java.lang.Object) _bindingComponent, (android.view.View) _root, (int) _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
