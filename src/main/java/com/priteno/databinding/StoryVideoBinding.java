/*
 * Holds a FrameLayout container and a StoryVideoView for a story video layout, plus protected
 * slots for a story item, an ExoPlayerPool and an ExoPlayer Player.Listener; the constructor
 * forwards binding setup to ViewDataBinding and stores both views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.StoryFragmentListItem;
import com.priteno.utils.ExoPlayerPool;
import com.priteno.views.StoryVideoView;

public abstract class StoryVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    protected com.google.android.exoplayer2.Player.Listener player;
    protected StoryFragmentListItem storyItem;
    protected ExoPlayerPool storyState;
    @NonNull
    public final StoryVideoView videoView;

    protected StoryVideoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container2, StoryVideoView videoView2) {
        super(bindingComponent, root, localFieldCount);
        this.container = container2;
        this.videoView = videoView2;
    }
}
