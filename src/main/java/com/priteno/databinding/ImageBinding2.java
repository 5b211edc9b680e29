/*
 * Keeps a reference to a single image view for the data binding library, with no data variables to
 * bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView image2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
    }
}
