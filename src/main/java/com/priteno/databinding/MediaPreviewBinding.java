/*
 * Abstract binding exposing the text, image, frame, avatar, animation and divider views of a
 * preview layout, plus a protected UserAuthViewModel slot for a subclass. The constructor takes
 * nineteen views and stores twelve. Two stored fields take arguments with different names, so a
 * field's name alone does not tell which layout view it holds.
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
import com.priteno.viewmodels.UserAuthViewModel;
import com.priteno.views.GlideImageView;

public abstract class MediaPreviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final FrameLayout photoFrame;
    @NonNull
    public final FrameLayout likeFrame;
    @NonNull
    public final FrameLayout superLikeFrame;
    @NonNull
    public final FrameLayout boostFrame;
    @NonNull
    public final GlideImageView avatarImage;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View divider;
    /**
     * Null until a subclass sets it.
     */
    protected UserAuthViewModel viewModel;

    protected MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatImageView iconImage2
        , AppCompatImageView photoIcon
        , AppCompatImageView likeIcon
        , AppCompatImageView superlikeIcon
        , AppCompatTextView boostText
        , AppCompatTextView subtitleText
        , AppCompatTextView ratingText
        , AppCompatTextView dateText
        , FrameLayout photoFrame
        , FrameLayout likeFrame
        , FrameLayout superLikeFrame
        , FrameLayout boostFrame
        , GlideImageView avatarImage
        , LinearLayout ratingLayout
        , LottieAnimationView animationView
        , View endDivider
        , View startDivider
        , View startEndDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        // iconImage holds the photoIcon argument. The iconImage2, likeIcon and superlikeIcon
        // arguments are not kept, so swapping these arguments changes which image callers see
        // through iconImage.
        this.iconImage = photoIcon;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.photoFrame = photoFrame;
        this.likeFrame = likeFrame;
        this.superLikeFrame = superLikeFrame;
        this.boostFrame = boostFrame;
        this.avatarImage = avatarImage;
        this.animationView = animationView;
        // divider holds startEndDivider. The start and end dividers are not kept, and neither are
        // boostText and ratingLayout.
        this.divider = startEndDivider;
    }

}
