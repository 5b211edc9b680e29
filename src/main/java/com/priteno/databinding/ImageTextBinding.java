/*
 * Abstract data-binding base that exposes an image view and a title text view, plus four protected
 * variables for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Boxed Boolean and Integer types start as null and can be set to null, so any code reading
     * these must handle an unset value.
     */
    protected Boolean enabledFlag;
    protected Boolean visibleFlag;
    protected Integer statusCode;
    protected Integer retryCount;
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
