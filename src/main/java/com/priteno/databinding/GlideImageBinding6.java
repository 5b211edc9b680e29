/*
 * Abstract data-binding base for a layout with a single GlideImageView, exposed as imageView. It
 * has a protected ChatMessageViewModel4 slot for subclasses.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public abstract class GlideImageBinding6 extends ViewDataBinding {

    @NonNull
    public final GlideImageView imageView;

    protected ChatMessageViewModel4 viewModel;

    protected GlideImageBinding6(Object mComponent, View mRoot, int mLocalFieldId, GlideImageView imageView) {
        super(mComponent, mRoot, mLocalFieldId);
        this.imageView = imageView;
    }
}
