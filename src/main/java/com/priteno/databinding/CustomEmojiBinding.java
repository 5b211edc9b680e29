/*
 * Abstract ViewDataBinding base that keeps the container and emoji text view as public final
 * fields and leaves a protected text slot for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.CustomEmojiTextView;

/**
 * Holds the container and the emoji text view for a subclass that binds the text variable.
 */
public abstract class CustomEmojiBinding extends ViewDataBinding {

    /**
     * Starts null, and nothing here assigns it.
     */
    protected String text;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CustomEmojiTextView emojiText;

    /**
     * image is accepted but not stored, so no field gives access to it.
     */
    protected CustomEmojiBinding(Object bindingComponent, View root_, int localFieldCount,
            RelativeLayout container,
            AppCompatImageView image,
            CustomEmojiTextView emojiText) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.emojiText = emojiText;
    }
}
