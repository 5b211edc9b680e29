/*
 * Declares the abstract data-binding base for the camera capture layout. Its public final fields
 * give callers direct handles on the preview surface, capture controls, timers, text labels and
 * the gradient progress bar, and a protected field holds the bound StoryCameraViewModel. A
 * concrete subclass locates the views and passes them to the constructor in a fixed parameter
 * order. That subclass also sets the view model and reacts to it, since this class holds only
 * references and has no binding logic of its own.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.StoryCameraViewModel;
import com.priteno.views.GradientProgressBar;
import com.priteno.views.PauseChronometer;

/**
 * Holds the views of the camera capture screen and its StoryCameraViewModel.
 */
public abstract class CameraPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatImageView buttonImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final PauseChronometer chronometer;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final ImageView shutterButton;
    @NonNull
    public final ImageView flashButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView hintText;
    /**
     * The constructor does not set this field, so it stays null until a subclass assigns it.
     */
    protected StoryCameraViewModel cameraViewModel;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final GradientProgressBar progressBar;

    /**
     * Parameters are positional, and many share a type, such as the several TextView and
     * FrameLayout arguments. Swapping two of them still compiles but wires the wrong view to a
     * field.
     */
    protected CameraPreviewBinding(Object bindingComponent, View root, int localFieldCount, PreviewView cameraPreview, AppCompatImageView buttonImage, AppCompatImageView closeImage, AppCompatImageView controlView, CardView cardView, LinearLayout extraControlsLayout, FrameLayout topFrame, FrameLayout bottomFrame, FrameLayout countdownFrame, ImageView shutterButton, ImageView flashButton, LinearLayout controlsLayout, RelativeLayout mainLayout, RelativeLayout bannerLayout, TextView titleText, TextView subtitleText, TextView counterText, TextView timerText, TextView hintText, View topView, View bottomView, GradientProgressBar progressBar, FrameLayout overlayFrame, LottieAnimationView animationView, PauseChronometer chronometer, TextView bottomText, TextView statusText, ImageView iconImage) {
        // ViewDataBinding uses localFieldCount to size its table of observable registrations, one
        // slot per observable the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.cameraPreview = cameraPreview;
        this.buttonImage = buttonImage;
        this.closeImage = closeImage;
        this.cardView = cardView;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.shutterButton = shutterButton;
        this.flashButton = flashButton;
        this.controlsLayout = controlsLayout;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.timerText = timerText;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.overlayFrame = overlayFrame;
        this.animationView = animationView;
        this.chronometer = chronometer;
        // The labelText field is filled from the argument named bottomText, so labelText refers to
        // whatever view the subclass passes in that position.
        this.labelText = bottomText;
        this.statusText = statusText;
        this.iconImage = iconImage;
    }
}
