/*
 * Abstract binding that exposes a RecyclerView, a MotionLayout, an EmptyStateView and a nested
 * ProgressCardBinding for one layout, with an EmptyStateViewModel field for subclasses to bind.
 * The constructor hands the component, root and field count to ViewDataBinding, then stores the
 * references.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.EmptyStateViewModel;
import com.priteno.views.EmptyStateView;

public abstract class EmptyStateBinding5 extends ViewDataBinding {
    protected EmptyStateViewModel viewModel;
    @NonNull
    public final ProgressCardBinding header;
    @NonNull
    public final EmptyStateView emptyStateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MotionLayout motionLayout;

    protected EmptyStateBinding5(Object bindingComponent, View root, int localFieldCount, ProgressCardBinding header, Barrier barrier, EmptyStateView emptyStateView, RecyclerView recyclerView, MotionLayout motionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.motionLayout = motionLayout;
    }
}
