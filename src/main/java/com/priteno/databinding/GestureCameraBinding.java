/*
 * Abstract binding holder for a camera screen: a CameraX PreviewView, a hand-recognizer overlay
 * laid out with it, a Lottie animation and several text views. Subclasses pass the inflated views
 * to the protected constructor, which exposes eight of them as public final fields; the view model
 * field is typed AnimatedView and has no setter here.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.utils.recognizer.HandRecognizerOverlayView;
import com.priteno.viewmodels.AnimatedView;

public abstract class GestureCameraBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final RelativeLayout overlayContainer;
    /**
     * Custom overlay view from the recognizer package; this binding only holds the reference.
     */
    @NonNull
    public final HandRecognizerOverlayView handOverlay;
    @NonNull
    public final AppCompatTextView counterText;
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Nothing in this class assigns it; only subclasses or same-package code can.
     */
    protected AnimatedView viewModel;

    protected GestureCameraBinding(Object component, View root, int localFieldCount,
                                   AppCompatTextView statusText,
                                   PreviewView previewView,
                                   RelativeLayout contentLayout,
                                   AppCompatTextView hintText,
                                   RelativeLayout overlayContainer,
                                   HandRecognizerOverlayView handOverlay,
                                   AppCompatTextView labelText,
                                   AppCompatTextView counterText,
                                   com.airbnb.lottie.LottieAnimationView lottieView) {
        // The base binding receives the component, root and observed-field count first, and each
        // final view field is then assigned exactly once.
        super(component, root, localFieldCount);
        this.statusText = statusText;
        this.previewView = previewView;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.overlayContainer = overlayContainer;
        this.handOverlay = handOverlay;
        this.counterText = counterText;
        this.lottieView = lottieView;
    }
}
