/*
 * Abstract data-binding base that exposes one CustomEmojiTextView and holds a protected text
 * variable for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.CustomEmojiTextView;

public abstract class EmojiTextBinding extends ViewDataBinding {
    @NonNull
    public final CustomEmojiTextView emojiTextView;
    /**
     * Protected so a subclass can store the string it binds. It starts as null.
     */
    protected String text;
    protected EmojiTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEmojiTextView emojiTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiTextView = emojiTextView;
    }
}
