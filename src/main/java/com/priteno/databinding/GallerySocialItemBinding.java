/*
 * Abstract data-binding holder for a gallery item layout that exposes its FrameLayout container,
 * GlideImageView and selection checkbox, and keeps a GallerySocialItem for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.GallerySocialItem;
import com.priteno.views.GlideImageView;

public abstract class GallerySocialItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GlideImageView image;
    protected GallerySocialItem mItem;
    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    /**
     * Arguments arrive as checkbox, frame, then image, an order that differs from the field
     * declarations, so subclass calls must follow this parameter list.
     */
    protected GallerySocialItemBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, FrameLayout frameLayout, GlideImageView glideImageView) {
        super(obj, view, i);
        this.selectCheckBox = appCompatCheckBox;
        this.container = frameLayout;
        this.image = glideImageView;
    }
}
