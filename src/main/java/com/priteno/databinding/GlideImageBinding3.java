/*
 * Abstract data-binding base for a layout that exposes one GlideImageView and holds four nullable
 * boxed variables for concrete subclasses.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class GlideImageBinding3 extends ViewDataBinding {

    /**
     * Set once in the constructor; the annotation only promises callers a non-null view.
     */
    @NonNull
    public final GlideImageView image;

    /**
     * Boxed types let each variable stay null until a value is bound.
     */
    protected Boolean booleanValue;
    protected Float floatValue;
    protected Integer integerValue;
    protected String stringValue;

    protected GlideImageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 GlideImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
