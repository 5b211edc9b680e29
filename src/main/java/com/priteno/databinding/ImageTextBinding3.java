/*
 * Gives typed access to an icon and a text label from an inflated layout; the constructor forwards
 * the root and observed-field count to ViewDataBinding and keeps the two views as final fields.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
