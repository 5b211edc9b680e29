/*
 * Base binding for a layout with an icon and a content row. It carries a nullable StoryViewModel2
 * that concrete subclasses bind through setViewModel. The constructor keeps the icon and the
 * linear layout as public fields and passes the observable count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.StoryViewModel2;

public abstract class AbstractIconBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Subclass setViewModel implementations assign this field, and no getter is declared here.
     */
    @Nullable
    protected StoryViewModel2 viewModel;


    protected AbstractIconBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView textView,
                                  @NonNull LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.contentLayout = linearLayout;
    }

    public abstract void setViewModel(@Nullable StoryViewModel2 viewModel);
}
