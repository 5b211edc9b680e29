/*
 * Abstract data-binding holder that gives callers direct references to an icon ImageView, an
 * EmptyStateView, a RelativeLayout container and a RecyclerView, along with a protected
 * HistoryViewModel slot. The constructor first hands the binding component, root view and local
 * field count to ViewDataBinding, then stores four of the five views it receives; the title
 * TextView is not kept in a field.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.HistoryViewModel;
import com.priteno.views.EmptyStateView;

public abstract class EmptyStateListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null here because this class declares no setter, so only a subclass can assign it.
     */
    protected HistoryViewModel viewModel;

    protected EmptyStateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon
        , EmptyStateView emptyState
        , RelativeLayout container
        , RecyclerView recyclerView
        , TextView emptyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyState = emptyState;
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
