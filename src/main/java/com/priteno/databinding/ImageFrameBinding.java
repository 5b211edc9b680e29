/*
 * Keeps only the outer FrameLayout of an image frame layout as a typed field, after the base
 * ViewDataBinding constructor has taken the root view and the observed field count.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class ImageFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected ImageFrameBinding(Object component, View root, int localFieldCount, AppCompatImageView imageView, FrameLayout container, GlideImageView glideImageView) {
        super(component, root, localFieldCount);
        this.container = container;
    }
}
