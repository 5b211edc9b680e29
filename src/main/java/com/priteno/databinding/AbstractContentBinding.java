/*
 * Holds the content views of a layout (the content row, a frame, the title text and a Glide-backed
 * image) together with a nullable ProfileLikeState view model. Concrete bindings store the model
 * through setViewModel, and getViewModel reads it back. The constructor hands the local observable
 * count straight to ViewDataBinding and keeps four of the passed views as public fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.managers.ProfileLikeState;
import com.priteno.views.GlideImageView;

/**
 * Base binding exposing the content views and a nullable ProfileLikeState view model; subclasses
 * implement setViewModel.
 */
public abstract class AbstractContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final GlideImageView imageView;

    /**
     * Subclass implementations of setViewModel write this field, and it stays null until one of
     * them runs.
     */
    @Nullable
    protected ProfileLikeState viewModel;


    protected AbstractContentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView iconView
            , @NonNull FrameLayout iconViewFrame, @NonNull AppCompatTextView textView, @NonNull GlideImageView imageView, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = textView;
        this.imageView = imageView;
        this.contentLayout = linearLayout;
    }

    public abstract void setViewModel(@Nullable ProfileLikeState viewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    @Nullable
    public final ProfileLikeState getViewModel() {
        return viewModel;
    }
}
