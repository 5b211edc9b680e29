/*
 * Abstract binding base for a stories timer and share layout, with a StoriesViewModel for
 * subclasses to bind. It exposes a content frame, a close icon, a share layout and a
 * TimerProgressBar.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StoriesViewModel;
import com.priteno.views.TimerProgressBar;

public abstract class TimerShareBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final FrameLayout shareLayout;

    @NonNull
    public final TimerProgressBar progressBar;

    protected StoriesViewModel viewModel;

    /**
     * The first FrameLayout argument becomes shareLayout, and the second, after the
     * CoordinatorLayout, becomes contentFrame.
     */
    protected TimerShareBinding(Object obj, View view, int i, FrameLayout frameLayout, TimerProgressBar timerProgressBar, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.shareLayout = frameLayout;
        this.progressBar = timerProgressBar;
        this.contentFrame = frameLayout2;
        this.closeIcon = appCompatImageView;
    }
}
