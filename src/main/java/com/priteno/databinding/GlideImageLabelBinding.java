/*
 * Abstract binding that exposes a container LinearLayout, a FrameLayout, a GlideImageView and a
 * text label as public final fields, and holds a ChatMessageViewModel4 in a protected field for
 * subclasses to assign. The constructor only stores the views it is given and passes its first
 * three arguments to ViewDataBinding.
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

public abstract class GlideImageLabelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final GlideImageView photoView;
    protected ChatMessageViewModel4 viewModel;

    /**
     * photoView is filled from the second GlideImageView argument.
     */
    protected GlideImageLabelBinding(Object obj, View view, int i, GlideImageView glideImageView, LinearLayout linearLayout, FrameLayout frameLayout2, GlideImageView glideImageView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.containerLayout = linearLayout;
        this.frameLayout = frameLayout2;
        this.photoView = glideImageView2;
        this.label = appCompatTextView;
    }
}
