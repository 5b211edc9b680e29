/*
 * Holds the views of a story avatar item, an image, a LinearLayout, a StoriesAvatarView and name
 * and status texts, as public fields, with a StoryReactionUiState slot that subclasses fill.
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

public abstract class StoriesAvatarItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout avatarLayout;

    @NonNull
    public final StoriesAvatarView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    /**
     * Not assigned by the constructor, so it stays null until a subclass stores a state.
     */
    protected StoryReactionUiState viewModel;

    protected StoriesAvatarItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView avatarImage, LinearLayout avatarLayout, StoriesAvatarView avatarView, TextView nameText, TextView statusText) {
        // The base class receives the root and the number of observable slots; the view references
        // are then kept for direct access.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
