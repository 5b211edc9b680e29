/*
 * Holds the views of an image message item, a content LinearLayout, a GlideImageView and a
 * progress FrameLayout, with a protected ChatMessageViewModel4 slot; the constructor forwards
 * binding setup to ViewDataBinding, then stores each view.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public abstract class ImageItemBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final GlideImageView imageView;
    @NonNull
    public final FrameLayout progressContainer;

    protected ChatMessageViewModel4 viewModel;

    protected ImageItemBinding4(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout2, FrameLayout progressContainer2, GlideImageView imageView2) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout2;
        this.progressContainer = progressContainer2;
        this.imageView = imageView2;
    }
}
