/*
 * Holds typed references to the views of a list screen: a progress card header, an empty-state
 * view and a recycler view inside a motion layout. It also has a slot for a VisitorsVM. The
 * constructor hands the root and binding component to ViewDataBinding and keeps four of the five
 * views it receives.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.VisitorsVM;
import com.priteno.views.EmptyStateView;

public abstract class EmptyStateRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressCardBinding header;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MotionLayout motionLayout;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass or code in the same
     * package sets it.
     */
    protected VisitorsVM viewModel;

    /**
     * The barrier is accepted but not stored, so no field on this binding reaches it.
     */
    protected EmptyStateRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressCardBinding header
        , Barrier barrier
        , EmptyStateView emptyState
        , RecyclerView recyclerView
        , MotionLayout motionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.motionLayout = motionLayout;
    }
}
