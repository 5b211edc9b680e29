/*
 * Holds the views of a chat message row with emoji-capable text, an avatar inside a frame, a badge
 * frame, a photo, and name and time labels, plus the ChatMessageViewModel4 the row was bound to.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public abstract class EmojiMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final GlideImageView avatar;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final EmojiTextView messageText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final GlideImageView photo;
    @NonNull
    public final AppCompatTextView timeText;
    /**
     * This field stays null unless some code assigns it; getViewModel returns it as is.
     */
    protected ChatMessageViewModel4 viewModel;

    /**
     * The constructor receives nine views but stores seven. The LinearLayout and the third
     * AppCompatTextView are not kept, so they cannot be reached through this binding.
     */
    protected EmojiMessageBinding(Object obj, View view, int i, EmojiTextView emojiTextView, FrameLayout frameLayout, FrameLayout frameLayout2, GlideImageView glideImageView, GlideImageView glideImageView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.messageText = emojiTextView;
        this.avatarFrame = frameLayout;
        this.badgeFrame = frameLayout2;
        this.avatar = glideImageView;
        this.photo = glideImageView2;
        this.timeText = appCompatTextView;
        this.nameText = appCompatTextView2;
    }

    /**
     * May return null when no view model has been set.
     */
    public final ChatMessageViewModel4 getViewModel() {
        return this.viewModel;
    }
}
