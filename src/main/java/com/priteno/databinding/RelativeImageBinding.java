/*
 * Abstract binding base keeping a GlideImageView, its RelativeLayout root and a divider view, with
 * a text value and a Boolean flag held for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class RelativeImageBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View divider;
    protected String text;
    /**
     * This is a boxed Boolean, so subclasses can tell an unset value (null) from false.
     */
    protected Boolean flagValue;
    protected RelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GlideImageView imageView
        , RelativeLayout rootLayout
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }
}
