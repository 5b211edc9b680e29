/*
 * Binds a StoryListBaseViewModel to a FrameLayout that holds a RecyclerView, passing the view
 * model's layout manager, scroll listener and adapter to BindingAdapters helpers. setVariable
 * stores the model and marks bit 0x1 dirty, invalidateAll marks bit 0x2, and executeBindings takes
 * and clears the bits under the lock before applying them on the next rebind. No observable fields
 * are watched, so the list is rebound only when the view model object is replaced or everything is
 * invalidated.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.StoryListBaseViewModel;

public class ChatListBinding extends RecyclerListBinding  {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ChatListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped with no id table: slot 0 is the root container and slot 1 the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        // Associates the root view with this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; any pending 0x1 bit is covered anyway, because the
                // single mask in executeBindings includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (92 == variableId) {
            this.mViewModel = (StoryListBaseViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryListBaseViewModel viewModel = mViewModel;
        // Mask 0x3 covers both the view-model bit and the invalidate bit, so either one rebinds
        // all three values together.
        long dirtyViewModel = dirtyFlags & 0x3L;
        LinearLayoutManager viewModelLayoutManager;
        RecyclerView.OnScrollListener viewModelScrollListener;
        RecyclerView.Adapter viewModelRecyclerAdapter;

        // A null view model still reaches the adapter calls below, with null passed for the layout
        // manager, listener and adapter.
        if (dirtyViewModel != 0 && viewModel != null) {
            viewModelLayoutManager = viewModel.getLayoutManager();
            viewModelScrollListener = viewModel.getScrollListener();
            viewModelRecyclerAdapter = viewModel.getRecyclerAdapter();
        }
        else {
            viewModelLayoutManager = null;
            viewModelScrollListener = null;
            viewModelRecyclerAdapter = null;
        }
        if (dirtyViewModel != 0) {
            BindingAdapters.setLayoutManagerIfNull(this.recyclerView, viewModelLayoutManager);
            BindingAdapters.replaceOnScrollListener(this.recyclerView, viewModelScrollListener);
            BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelRecyclerAdapter, null, 0);
        }
    }
}
