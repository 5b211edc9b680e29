/*
 * Abstract binding base that holds one non-null image view and an imageUrl variable field for
 * subclasses to set and bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class ImageViewBinding2 extends ViewDataBinding {

    protected String imageUrl;

    @NonNull
    public final GlideImageView image;

    protected ImageViewBinding2(Object obj, View view, int i, GlideImageView glideImageView) {
        super(obj, view, i);
        this.image = glideImageView;
    }

}
