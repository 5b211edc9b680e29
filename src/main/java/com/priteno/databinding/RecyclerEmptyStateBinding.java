/*
 * Abstract data-binding holder for a list screen that keeps a LinearLayout container, an
 * ImageView, a RecyclerView and an EmptyStateView, with an ActivityListViewModel for subclasses to
 * bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.views.EmptyStateView;
import com.priteno.viewmodels.ActivityListViewModel;

public abstract class RecyclerEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    protected ActivityListViewModel mViewModel;

    /**
     * Subclasses must pass the views in this order: two frames, image, container, list, text,
     * empty state; only image, container, list and empty state become fields.
     */
    protected RecyclerEmptyStateBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView2, TextView textView, EmptyStateView emptyStateView) {
        super(obj, view, i);
        this.image = imageView;
        this.container = linearLayout;
        this.recyclerView = recyclerView2;
        this.emptyState = emptyStateView;
    }
}
