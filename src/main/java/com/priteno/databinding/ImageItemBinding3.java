/*
 * Base binding for an image item. It exposes one GlideImageView and keeps a protected image URL
 * and StepCallback listener for subclasses to bind, while the constructor only stores the view.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;

public abstract class ImageItemBinding3 extends ViewDataBinding {

    @NonNull
    public final GlideImageView image;
    protected String imageUrl;
    protected StepCallback listener;

    protected ImageItemBinding3(Object obj, View view, int i, GlideImageView glideImageView) {
        super(obj, view, i);
        this.image = glideImageView;
    }
}
