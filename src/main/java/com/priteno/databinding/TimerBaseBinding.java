/*
 * Abstract base holding the views of a timer screen: a close button, background, icon and arrow
 * images, title and subtitle text, a progress bar, gradient text and their containers. It also
 * holds a protected GenderImagesViewModel field for subclass code to set. The constructor only
 * stores references, and no binding logic runs here.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.GenderImagesViewModel;
import com.priteno.views.GradientTextView;
import com.priteno.views.TimerProgressBar;

public abstract class TimerBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final AppCompatImageView backgroundView;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TimerProgressBar progressBar;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final FrameLayout timerFrame;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Null until subclass code assigns it; this class never reads it.
     */
    protected GenderImagesViewModel viewModel;

    /**
     * Several parameters are stored under other names: timerContainer becomes contentLayout,
     * plusButton becomes timerFrame, linearLayout becomes dividerView and textView becomes
     * gradientText. A lookup by parameter name therefore leads to the wrong field.
     */
    protected TimerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame2, AppCompatImageButton closeButton2, AppCompatImageView backgroundView2, AppCompatImageView iconView2, AppCompatImageView containerView, AppCompatImageView arrowView2, AppCompatTextView titleText2, AppCompatTextView subtitleText2, RelativeLayout timerContainer, FrameLayout plusButton, FrameLayout containerLayout1, TimerProgressBar progressBar2, View linearLayout, GradientTextView textView, AppCompatTextView targetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame2;
        this.closeButton = closeButton2;
        this.backgroundView = backgroundView2;
        this.iconView = iconView2;
        this.arrowView = arrowView2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.contentLayout = timerContainer;
        this.timerFrame = plusButton;
        this.progressBar = progressBar2;
        this.dividerView = linearLayout;
        this.gradientText = textView;
    }
}
