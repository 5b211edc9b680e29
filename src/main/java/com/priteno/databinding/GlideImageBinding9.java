/*
 * Binds the layout of a guest profile photo item and exposes its container frame and its
 * Glide-backed image view.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class GlideImageBinding9 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GlideImageView image;

    protected GlideImageBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , GlideImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }
    /**
     * Finds the binding of a view that is already inflated, using the process-wide default binding
     * component. The cast to this type assumes the view came from the guest profile photo item
     * layout. Another layout would give a different binding class or fail.
     */
    public static GlideImageBinding9 bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent defaultComponentState = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // 2131558607 is the layout resource of this binding
        return (GlideImageBinding9)ViewDataBinding.bind(defaultComponentState, view, R.layout.guest_profile_photo_item);
    }
}
