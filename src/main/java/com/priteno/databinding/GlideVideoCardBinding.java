/*
 * Holds the views of a preview card: two Glide images, an icon, left and right panels, like and
 * super-like Lottie animations, title, subtitle and badge texts, a divider and a scalable video
 * view, plus the PreviewViewModel it was bound to.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.PreviewViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.ScalableVideoView;

public abstract class GlideVideoCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LottieAnimationView likeAnimation;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LottieAnimationView superLikeAnimation;
    @NonNull
    public final GlideImageView primaryImage;
    /**
     * The bound preview view model; this class only declares it.
     */
    protected PreviewViewModel viewModel;
    @NonNull
    public final GlideImageView secondaryImage;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ScalableVideoView videoView;
    @NonNull
    public final TextView subtitleText;

    /**
     * The card view and the two relative layouts are received but not kept. Of the three text
     * views, textView becomes titleText, textView2 becomes subtitleText and textView3 becomes
     * badgeText, with the divider view passed between them; keep that order when changing the
     * argument list.
     */
    protected GlideVideoCardBinding(Object obj, View view, int i, CardView cardView, GlideImageView glideImageView, GlideImageView glideImageView2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, View view2, TextView textView2, ScalableVideoView scalableVideoView, TextView textView3) {
        super(obj, view, i);
        this.primaryImage = glideImageView;
        this.secondaryImage = glideImageView2;
        this.icon = imageView;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.likeAnimation = lottieAnimationView;
        this.superLikeAnimation = lottieAnimationView2;
        this.titleText = textView;
        this.divider = view2;
        this.subtitleText = textView2;
        this.videoView = scalableVideoView;
        this.badgeText = textView3;
    }
}
