/*
 * Holds the image view and frame container of an image card layout for data binding as non-null
 * public final fields. The constructor passes the binding component, root and local field count to
 * ViewDataBinding before storing those two views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameContainer;

    protected ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , CardView cardView
            , ImageView blockedImage
            , FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameContainer = frameContainer;
    }
}
