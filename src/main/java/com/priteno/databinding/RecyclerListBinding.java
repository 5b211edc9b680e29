/*
 * Exposes a list screen's container FrameLayout and RecyclerView as typed fields, with a protected
 * slot for a story list view model.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    protected com.priteno.viewmodels.StoryListBaseViewModel mViewModel;

    /**
     * frame is the observed field count given to the base ViewDataBinding constructor.
     */
    protected RecyclerListBinding(Object component, View root, int frame, FrameLayout container, RecyclerView recyclerView) {
        super(component, root, frame);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
