/*
 * Abstract binding for a shaped image with a badge icon, of which only the surrounding FrameLayout
 * is kept in a public field.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Only container2 is stored; shapeImage and badgeIcon are accepted but kept nowhere.
     */
    protected ShapeImageBinding2(Object obj, View view, int i, ShapeableImageView shapeImage, AppCompatImageView badgeIcon, FrameLayout container2) {
        super(obj, view, i);
        this.container = container2;
    }
}
