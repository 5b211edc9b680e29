/*
 * Holds the views of a chat row with left and right containers, sender name, timestamp, status
 * text and a typing indicator, and leaves binding a BlindChatItem to a concrete subclass.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.BlindChatItem;
import com.priteno.views.TypingTextView;

public abstract class BlindChatItemBinding3 extends ViewDataBinding {
    protected BlindChatItem item;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final AppCompatTextView senderName;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView timestamp;
    @NonNull
    public final TypingTextView typingText;

    /**
     * The last four arguments map to senderName, timestamp, statusText and typingText in that
     * order, which differs from the field declaration order; keep this in mind when changing the
     * argument list.
     */
    protected BlindChatItemBinding3(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, TypingTextView typingTextView) {
        super(obj, view, i);
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.senderName = appCompatTextView;
        this.timestamp = appCompatTextView2;
        this.statusText = appCompatTextView3;
        this.typingText = typingTextView;
    }

    /**
     * Each subclass decides how a BlindChatItem is shown in these views.
     */
    public abstract void bindItem(BlindChatItem item);
}
