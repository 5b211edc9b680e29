/*
 * Declares the bound views of a video player layout built around an ExoPlayer PlayerView, with a
 * VideoReportViewModel variable left for binding code to assign; the constructor keeps four of the
 * passed views in public fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.VideoReportViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    protected VideoReportViewModel viewModel;

    /**
     * Views are assigned by position: the first text view becomes titleText and the second becomes
     * subtitleText.
     */
    protected VideoPlayerBinding4(Object bindingitem, View root, int rebind, MotionLayout motionLayout, AppCompatTextView appCompatTextView, LinearLayout linearLayout, FrameLayout frameLayout, AppCompatTextView appCompatTextView2, PlayerView playerView) {
        super(bindingitem, root, rebind);
        this.titleText = appCompatTextView;
        this.playerContainer = frameLayout;
        this.subtitleText = appCompatTextView2;
        this.playerView = playerView;
    }
}
