/*
 * Abstract data-binding holder for a chat message layout: subclasses pass the inflated views into
 * the constructor, which exposes just one of them.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractChatMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    protected AbstractChatMessageBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, FrameLayout frameLayout3, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        // Of the three FrameLayouts passed in, only the third is kept, as containerLayout; the
        // text, image and relative-layout views are accepted but not stored.
        this.containerLayout = frameLayout3;
    }
}
