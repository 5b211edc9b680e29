/*
 * Abstract data-binding base exposing one layout's avatar image, icon, container and label as
 * public final fields, with a StoryReactionViewModel slot that subclasses fill.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StoryReactionViewModel;
import com.priteno.views.GlideImageView;

public abstract class GlideAvatarBinding extends ViewDataBinding {
    /**
     * Not read or set in this class; a subclass assigns it when its view model variable is bound.
     */
    protected StoryReactionViewModel viewModel;

    /**
     * The view2 argument is accepted but not stored; the other four views become the fields below.
     */
    protected GlideAvatarBinding(Object obj, View view, int i, View view2, GlideImageView glideImageView, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.avatar = glideImageView;
        this.icon = appCompatImageView;
        this.container = relativeLayout;
        this.label = appCompatTextView;
    }

    @NonNull
    public final GlideImageView avatar;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;
}
