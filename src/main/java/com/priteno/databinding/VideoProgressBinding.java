/*
 * Abstract data-binding base for a video message layout that exposes a title, a photo, a
 * thumbnail, three row layouts and a ProgressVideoView. A protected VideoMessageViewModel is kept
 * for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.VideoMessageViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.ProgressVideoView;

public abstract class VideoProgressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final GlideImageView photo;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final GlideImageView thumbnail;
    @NonNull
    public final ProgressVideoView videoView;
    protected VideoMessageViewModel viewModel;
    /**
     * Eleven view arguments arrive positionally, with title third. The two GlideImageView
     * arguments, photo and thumbnail, sit at positions six and eleven, so swapping them still
     * compiles but puts each image in the other's place.
     */
    protected VideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgSpinner1, AppCompatImageView imgSpinner2, AppCompatTextView title, AppCompatTextView buttonText, CardView card, GlideImageView photo, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, ProgressVideoView videoView, GlideImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.photo = photo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.videoView = videoView;
        this.thumbnail = thumbnail;
    }
}
