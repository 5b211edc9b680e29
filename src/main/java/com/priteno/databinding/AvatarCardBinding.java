/*
 * Abstract binding for an avatar card, holding a root row, a frame, a Glide-backed image and a
 * label, plus a ChatMessageViewModel4 slot for subclasses to fill.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final GlideImageView imageView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final LinearLayout rootLayout;
    protected ChatMessageViewModel4 viewModel;

    /**
     * Stores each view argument in the final field of the same role; the base class receives the
     * component, root and count of observable fields.
     */
    protected AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, FrameLayout frameLayout, GlideImageView imageView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.labelView = labelView;
    }
}
