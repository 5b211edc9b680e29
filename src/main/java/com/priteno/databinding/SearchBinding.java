/*
 * Exposes six views of a list screen as public final fields (the root layout, the empty, count and
 * action texts, a header container and a RecyclerView), with a protected LookingForViewModel field
 * for a subclass to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.LookingForViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final RecyclerView recyclerView;
    protected LookingForViewModel viewModel;
    /**
     * Arguments are positional, and four of them are AppCompatTextView. A subclass that passes
     * those out of order still compiles but maps the wrong view to emptyText, countText or
     * actionText.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatImageView countryLogoIcon, AppCompatTextView emptyText, AppCompatTextView subtitleText, AppCompatTextView countText, FrameLayout headerContainer, MotionLayout motionLayout, AppCompatTextView actionText, LinearLayout textPanel, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.countText = countText;
        this.headerContainer = headerContainer;
        this.actionText = actionText;
        this.recyclerView = recyclerView;
    }
}
