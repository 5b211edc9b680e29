/*
 * Abstract binding base that exposes a content LinearLayout, an overlay FrameLayout and a
 * GlideImageView, plus a ChatMessageViewModel4 field for subclasses to fill.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public abstract class AvatarOverlayBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final GlideImageView avatarView;

    protected ChatMessageViewModel4 viewModel;

    /**
     * The int goes to ViewDataBinding as the count of observable local fields, and the three views
     * are stored in the order given.
     */
    protected AvatarOverlayBinding2(Object obj, View view, int i, LinearLayout linearLayout, FrameLayout frameLayout, GlideImageView glideImageView) {
        super(obj, view, i);
        this.contentLayout = linearLayout;
        this.overlayLayout = frameLayout;
        this.avatarView = glideImageView;
    }
}
