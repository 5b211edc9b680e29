/*
 * Holds typed references to a list screen's container, RecyclerView and empty-state text, plus a
 * protected slot for a profile list view model. The base ViewDataBinding constructor runs first,
 * and then each view is stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This class never assigns it.
     */
    protected com.priteno.viewmodels.ProfileListViewModel mViewModel;

    protected EmptyListBinding(Object component, View root, int localFieldCount, FrameLayout container, RecyclerView recyclerView, TextView emptyText) {
        super(component, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
