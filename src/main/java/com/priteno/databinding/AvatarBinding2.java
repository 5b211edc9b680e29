/*
 * Abstract data-binding base for a layout with one GlideImageView, kept in avatarView; it also
 * declares name and placeholder variables, which the constructor leaves null for subclasses to
 * set.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

public abstract class AvatarBinding2 extends ViewDataBinding {
    protected String name;
    @NonNull
    public final GlideImageView avatarView;
    protected Drawable placeholder;

    protected AvatarBinding2(Object object, View view, int n, GlideImageView glideImageView) {
        super(object, view, n);
        this.avatarView = glideImageView;
    }
}
