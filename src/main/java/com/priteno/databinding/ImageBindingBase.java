/*
 * Abstract binding base that exposes a GlideImageView and holds protected slots for a step
 * callback and an image URL, which subclasses bind; the constructor stores only the image view.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;

public abstract class ImageBindingBase extends ViewDataBinding {
    @NonNull
    public final GlideImageView imageView;
    protected StepCallback glideHolder;
    protected String imageUrl;

    protected ImageBindingBase(final Object o, final View view, final int n, final GlideImageView imageView) {
        super(o, view, n);
        this.imageView = imageView;
    }
}
