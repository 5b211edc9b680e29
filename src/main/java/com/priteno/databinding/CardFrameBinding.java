/*
 * Holds a card layout's frame and its GlideImageView image, plus a ChatMediaVM view model that
 * getViewModel hands back to callers.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatMediaVM;
import com.priteno.views.GlideImageView;

public abstract class CardFrameBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView cardImage;
    @NonNull
    public final FrameLayout frame;
    /**
     * Protected and never written in this class, so getViewModel returns null until a subclass or
     * same-package class assigns it.
     */
    protected ChatMediaVM viewModel;

    protected CardFrameBinding(Object obj, View view, int i, FrameLayout frame, GlideImageView cardImage, LinearLayout progressBar) {
        super(obj, view, i);
        this.frame = frame;
        this.cardImage = cardImage;
    }

    public final ChatMediaVM getViewModel() {
        return this.viewModel;
    }
}
