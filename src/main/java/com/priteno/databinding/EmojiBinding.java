/*
 * Holds the animation view, emoji message text and bubble container of a chat message layout, with
 * a protected ChatMessageViewModel4 field left for a subclass to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.viewmodels.ChatMessageViewModel4;

public abstract class EmojiBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final EmojiTextView messageText;
    @NonNull
    public final FrameLayout bubbleContainer;
    protected ChatMessageViewModel4 viewModel;
    /**
     * The text view arrives as welcomeMessageSpace and is stored as messageText, and
     * welcomeMessageSpace4 becomes bubbleContainer, so the parameter names do not match the fields
     * they fill.
     */
    protected EmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, EmojiTextView welcomeMessageSpace, FrameLayout welcomeMessageSpace4, LinearLayout messageVideoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.messageText = welcomeMessageSpace;
        this.bubbleContainer = welcomeMessageSpace4;
    }
}
