/*
 * Abstract base binding for a photo crop layout. It keeps the title, remove-photo icon, image
 * container, animation view and crop view, plus a protected PhotoPreviewViewModel for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.PhotoPreviewViewModel;
import com.priteno.views.PhotoCropView;

public abstract class PhotoCropBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final PhotoCropView cropView;
    @NonNull
    public final LinearLayout imageContent;
    @NonNull
    public final AppCompatImageView photoPreviewRemovePhoto;
    @NonNull
    public final AppCompatTextView photoPreviewTitle;
    /**
     * The constructor never assigns this field, so it stays null until a subclass sets it.
     */
    protected PhotoPreviewViewModel mViewModel;

    protected PhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView photoPreviewTitle, AppCompatImageView photoPreviewRemovePhoto, FrameLayout photoPreviewBack, FrameLayout loader, LinearLayout imageContent, LottieAnimationView animationView, PhotoCropView cropView, AppCompatTextView photoPreviewTitle2) {
        // _localFieldCount is passed straight through to ViewDataBinding and sets how many
        // observed-field slots it keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoPreviewTitle = photoPreviewTitle;
        this.photoPreviewRemovePhoto = photoPreviewRemovePhoto;
        this.imageContent = imageContent;
        this.animationView = animationView;
        this.cropView = cropView;
    }
}
