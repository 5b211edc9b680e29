/*
 * Abstract base binding that holds an image view, a title text view and a container frame, plus a
 * protected view-model field for subclasses. Its constructor passes the binding component, root
 * view and local-field count to ViewDataBinding and then stores the views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.MatchBannerViewModel;
import com.priteno.views.GlideImageView;

public abstract class ViewModelImageLabelBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView image;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final FrameLayout container;
    /**
     * Nothing in this class assigns the view model, so it stays null until a subclass sets it.
     */
    protected MatchBannerViewModel viewModel;

    protected ViewModelImageLabelBinding(Object obj, View view, int i, GlideImageView image, AppCompatTextView title, AppCompatImageView icon, FrameLayout container, FrameLayout overlay) {
        super(obj, view, i);
        this.image = image;
        this.title = title;
        this.container = container;
    }
}
