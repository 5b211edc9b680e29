/*
 * Abstract data-binding base for a card layout that holds its content frame, icon and title as
 * public final fields, with a protected SendMediaVM slot. Subclasses must implement setViewModel,
 * the entry point for supplying that model. The constructor's other view arguments are passed in
 * but not stored here.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SendMediaVM;

public abstract class ViewModelCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    protected SendMediaVM viewModel;

    protected ViewModelCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backView, AppCompatImageView closeView, AppCompatImageView iconView, AppCompatTextView subtitleView, AppCompatTextView tagView, AppCompatTextView titleView, AppCompatTextView tooltipView, FrameLayout contentFrame, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
    }

    public abstract void setViewModel(@Nullable SendMediaVM viewModel);
}
