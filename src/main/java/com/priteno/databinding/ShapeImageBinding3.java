/*
 * Abstract data-binding base that keeps only the container frame of its layout as a field.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * The ShapeableImageView argument is accepted but not stored.
     */
    protected ShapeImageBinding3(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ShapeableImageView shapeImage) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
