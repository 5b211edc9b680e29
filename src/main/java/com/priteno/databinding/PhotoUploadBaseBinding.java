package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.AddMorePhotosViewModel;
import com.priteno.views.PhotoUploadErrorView;

/**
 * Base class for photo-upload layouts. It exposes the title, subtitle, message, list, frame and
 * error views, and holds the AddMorePhotosViewModel for subclasses to bind.
 */
public abstract class PhotoUploadBaseBinding extends ViewDataBinding {
    @NonNull
    public final PhotoUploadErrorView errorView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final RecyclerView recyclerView;
    protected AddMorePhotosViewModel viewModel;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Several arguments share a type (three AppCompatTextView, two LinearLayout). Swapping them at
     * a call site still compiles but binds the wrong view to a field.
     */
    protected PhotoUploadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MotionLayout root, AppCompatTextView titleView2, FrameLayout frameLayout2, AppCompatTextView subtitleView2, AppCompatTextView actionView, RecyclerView recyclerView2, TextView messageView2, LinearLayout subtitleContainer, LinearLayout actionContainer, PhotoUploadErrorView errorView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView2;
        this.frameLayout = frameLayout2;
        this.subtitleView = subtitleView2;
        this.recyclerView = recyclerView2;
        this.messageView = messageView2;
        this.errorView = errorView2;
    }
}
