/*
 * Abstract data-binding holder for an emoji item that exposes the emoji text view, a frame layout
 * and a linear layout as public final fields, and keeps a ChatMessageViewModel4 field for
 * subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.priteno.viewmodels.ChatMessageViewModel4;

public abstract class EmojiItemBinding extends ViewDataBinding {

    @NonNull
    public final EmojiTextView emojiText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    protected ChatMessageViewModel4 viewModel;

    /**
     * Each view argument goes into the field of the same type, in argument order.
     */
    protected EmojiItemBinding(Object obj, View view, int i, EmojiTextView emojiTextView, FrameLayout frameLayout2, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.emojiText = emojiTextView;
        this.frameLayout = frameLayout2;
        this.linearLayout = linearLayout2;
    }
}
