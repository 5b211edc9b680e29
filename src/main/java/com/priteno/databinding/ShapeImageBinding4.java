/*
 * Keeps only the frame view of a layout that also has a shapeable image and an erase icon.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding4 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;


    /**
     * The shapeable image and the erase icon are passed in but not stored, so frame is the only
     * view this binding exposes.
     */
    protected ShapeImageBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView shapeableImage
        , AppCompatImageView erase
        , FrameLayout frame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

}
