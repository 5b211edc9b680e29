/*
 * Abstract binding base that exposes one non-null GlideImageView and keeps a title value for
 * subclasses to bind; the constructor passes setup to ViewDataBinding and stores the view.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class AvatarImageBinding2 extends ViewDataBinding {
    @NonNull
    public final GlideImageView imageView;
    protected String title;
    protected AvatarImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , GlideImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
