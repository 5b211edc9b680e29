/*
 * Abstract data-binding base holding nine view references, among them a ProgressVideoView, a
 * ProgressBar and a Lottie loader, plus a VideoMessageViewModel slot for a concrete binding
 * subclass to fill.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.VideoMessageViewModel;
import com.priteno.views.ProgressVideoView;

public abstract class VideoProgressBinding2 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loaderAnimation;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Not set by this class; a subclass assigns it.
     */
    protected VideoMessageViewModel viewModel;
    @NonNull
    public final ProgressVideoView videoView;
    @NonNull
    public final TextView timeEndText;
    @NonNull
    public final TextView timeStartText;
    @NonNull
    public final TextView titleText;

    /**
     * Eleven views come in and nine are stored; the CardView and the backContent frame are not
     * kept. Parameter names do not match their fields: for example, backImageButton becomes
     * videoView and backImage becomes timeEndText, so map them by position, not by name.
     */
    protected VideoProgressBinding2(Object bindingComponent, View root, int localFieldCount, TextView buildVersionText, LottieAnimationView buildVersionTitle, CardView backText, ProgressBar backMovement, FrameLayout backContent, RelativeLayout backButton, LinearLayout buildVersionTitle2, ProgressVideoView backImageButton, TextView backText2, TextView backImage, FrameLayout backLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = buildVersionText;
        this.loaderAnimation = buildVersionTitle;
        this.progressBar = backMovement;
        this.headerLayout = backButton;
        this.controlsLayout = buildVersionTitle2;
        this.videoView = backImageButton;
        this.timeStartText = backText2;
        this.timeEndText = backImage;
        this.overlayContainer = backLayout;
    }
}
