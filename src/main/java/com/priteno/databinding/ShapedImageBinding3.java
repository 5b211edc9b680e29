/*
 * Exposes the layout's FrameLayout as containerFrame to subclasses and callers; all binding logic
 * is left to subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerFrame;

    /**
     * The frame is the third view argument; i goes to ViewDataBinding as the observable field
     * count.
     */
    protected ShapedImageBinding3(Object obj, View view, int i, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.containerFrame = frameLayout;
    }
}
