/*
 * Abstract data-binding holder for a single GlideImageView with four loosely typed protected value
 * slots (integer, boolean, float and string). Each is a reference type, so each starts as null.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView photoView;

    protected Integer mIntValue;

    protected Boolean mBoolValue;

    protected Float mFloatValue;

    protected String mStringValue;

    protected ImageBinding(Object dataBindingComponent, View root, int localFieldCount, GlideImageView photoView) {
        super(dataBindingComponent, root, localFieldCount);
        this.photoView = photoView;
    }

}
