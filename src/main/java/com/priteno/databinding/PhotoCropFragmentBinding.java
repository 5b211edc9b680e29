/*
 * Holds the views of a photo crop screen: a title, a close button, a content LinearLayout, a
 * Lottie loading animation, a PhotoCropView and a RecyclerView of photos, plus a protected
 * GalleryUploadVM slot. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and keeps six of the eight views it receives, matching them by parameter
 * position.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.GalleryUploadVM;
import com.priteno.views.PhotoCropView;

public abstract class PhotoCropFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PhotoCropView cropView;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Left for subclasses to assign and bind against; nothing in this class reads it.
     */
    protected GalleryUploadVM viewModel;

    protected PhotoCropFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView2, AppCompatImageView closeButton2, FrameLayout frameContainer1, FrameLayout frameContainer2, LinearLayout contentLayout2, LottieAnimationView loadingAnimation2, PhotoCropView cropView2, RecyclerView photoList2) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView2;
        this.closeButton = closeButton2;
        this.contentLayout = contentLayout2;
        this.loadingAnimation = loadingAnimation2;
        this.cropView = cropView2;
        this.photoList = photoList2;
    }
}
