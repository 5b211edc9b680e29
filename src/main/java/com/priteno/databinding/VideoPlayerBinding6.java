/*
 * Declares typed references to a container, title and subtitle texts, a player container, a
 * gradient name text and an ExoPlayer PlayerView, plus a protected MicroFeatureTutorialViewModel
 * slot for subclasses. The fields are final, so they always point at the views of the layout this
 * binding was created for.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.MicroFeatureTutorialViewModel;
import com.priteno.views.GradientTextView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding6 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final GradientTextView nameText;
    @NonNull
    public final PlayerView playerView;
    protected MicroFeatureTutorialViewModel viewModel;

    /**
     * The parameter order must match the subclass call that passes the mapped views. The int goes
     * to the base class as its count of observed local fields.
     */
    protected VideoPlayerBinding6(Object obj, View view, int i, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, FrameLayout frameLayout, GradientTextView gradientTextView, PlayerView playerView2) {
        super(obj, view, i);
        this.container = linearLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.playerContainer = frameLayout;
        this.nameText = gradientTextView;
        this.playerView = playerView2;
    }
}
