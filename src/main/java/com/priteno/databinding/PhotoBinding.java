/*
 * Declares the views of the full-screen photo layout, a container, an overlay and the photo view,
 * plus a flag value that the concrete binding handles in setFlag. bind attaches an existing view
 * of that layout to its binding.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class PhotoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View overlay;
    @NonNull
    public final GlideImageView photoView;
    protected Boolean flag;

    protected PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, FrameLayout flagTool, View overlay, GlideImageView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.overlay = overlay;
        this.photoView = photoView;
    }

    public abstract void setFlag(Boolean flag);

    @NonNull
    public static PhotoBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // ViewDataBinding.bind is given a null component and the full_screen_photo_item layout id,
        // and the result is cast to this type.
        return (PhotoBinding) ViewDataBinding.bind(null, view, R.layout.full_screen_photo_item);
    }
}
