/*
 * Base binding for a chat message item layout. It exposes a title, a FrameLayout container, a
 * Glide image and a subtitle as fields fixed at construction. It also holds a
 * ChatMessageItemViewModel, which subclasses assign and getViewModel() returns to callers.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatMessageItemViewModel;
import com.priteno.views.GlideImageView;

public abstract class TextItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GlideImageView image;
    @NonNull
    public final AppCompatTextView subtitle;
    protected ChatMessageItemViewModel viewModel;

    protected TextItemBinding2(Object obj, View view, int i, AppCompatTextView appCompatTextView, FrameLayout frameLayout, GlideImageView glideImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.title = appCompatTextView;
        this.container = frameLayout;
        this.image = glideImageView;
        this.subtitle = appCompatTextView3;
    }

    /**
     * Returns null until a subclass has assigned the view model.
     */
    public final ChatMessageItemViewModel getViewModel() {
        return this.viewModel;
    }
}
