/*
 * Declares the views and view model shared by bindings of a layout with an image, a progress video
 * view and a container, and leaves all binding logic to subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.VideoPreviewVM;
import com.priteno.views.ProgressVideoView;

public abstract class ProgressVideoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Holds the bound view model for subclasses to read; it starts as null.
     */
    protected VideoPreviewVM viewModel;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ProgressVideoView videoView;

    protected ProgressVideoBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ProgressVideoView progressVideoView, RelativeLayout relativeLayout, View view2) {
        // i is the number of observable slots the base class tracks.
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.videoView = progressVideoView;
        this.container = relativeLayout;
    }
}
