/*
 * Abstract base that stores the stories avatar, container, icon and two text views of a reaction
 * row, plus a protected StoryReactionUiState field left for subclass code to set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StoryReactionUiState;
import com.priteno.views.StoriesAvatarView;

public abstract class StoriesAvatarBaseBinding extends ViewDataBinding {
    @NonNull
    public final StoriesAvatarView avatarView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    protected StoryReactionUiState viewModel;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * The nameView parameter becomes titleView and timeView becomes subtitleView, so callers must
     * pass them in that order.
     */
    protected StoriesAvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, ImageView iconView2, LinearLayout rootContainer, StoriesAvatarView avatarView2, TextView nameView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView2;
        this.container = rootContainer;
        this.avatarView = avatarView2;
        this.titleView = nameView;
        this.subtitleView = timeView;
    }
}
