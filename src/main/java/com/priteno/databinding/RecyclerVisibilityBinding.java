/*
 * Binds a frame holding a RecyclerView and a status text to a ChatListViewModel. Setting the model
 * supplies the list's layout manager, adapter and item decoration. The model's empty observable,
 * registered as local field 0, toggles the status text. Changes set bits in dirtyFlags and request
 * a rebind, and executeBindings applies only the parts whose mask matches.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.adapters.ScammerUserAdapter;
import com.priteno.utils.GridSpacingDecoration2;
import com.priteno.viewmodels.ChatListViewModel;

public class RecyclerVisibilityBinding extends RecyclerFrameBinding {
    /**
     * Bit 1 marks an empty-state change, 2 a new view model and 4 a full rebind. The constructor's
     * invalidateAll replaces this starting value with 4.
     */
    private long dirtyFlags = -1L;

    public RecyclerVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the observable returned by getEmpty, is registered. Any other id
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEmpty((ObservableBoolean) observable, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            ChatListViewModel chatListViewModel = (ChatListViewModel) variable;
            this.mViewModel = chatListViewModel;
            synchronized (this) {
                // Bit 2 lies inside masks 6 and 7, so a new model supplies the list pieces again
                // and re-reads the empty state.
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // The bits are taken and cleared under the lock the setters use, so a change that arrives
        // during the pass schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinearLayoutManager layoutManager = null;
        ScammerUserAdapter adapterAi = null;
        GridSpacingDecoration2 decoration = null;
        int i = 0;
        ChatListViewModel chatListViewModel = this.mViewModel;
        // Mask 7 covers all three bits, so the empty flag is re-read on any change.
        if ((flags & 7) != 0) {
            // Mask 6 is bits 4 and 2. When only the empty state changed (flags 1), the layout
            // manager, adapter and decoration stay null and are not applied below.
            if ((flags & 6) != 0 && chatListViewModel != null) {
                layoutManager = chatListViewModel.createLayoutManager();
                adapterAi = chatListViewModel.getAdapter();
                decoration = chatListViewModel.getItemDecoration();
            }
            ObservableBoolean isEmpty = null;
            if (chatListViewModel != null) {
                isEmpty = chatListViewModel.getEmpty();
            }
            updateRegistration(0, isEmpty);
            // With no model or no observable, the list counts as non-empty, so the status text is
            // hidden.
            boolean truth = false;
            if (isEmpty != null) {
                truth = isEmpty.get();
            }
            if ((flags & 7) != 0) {
                if (truth) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            // Example: empty true leaves i at 0 (View.VISIBLE), and empty false sets it to 8
            // (View.GONE). The status text therefore shows only while the list is empty.
            if (!truth) {
                i = 8;
            }
        }
        // Skipped when only bit 1 is set, so an empty-state change never touches the recycler's
        // decoration, layout manager or adapter.
        if ((flags & 6) != 0) {
            BindingAdapters.addDecorationIfNone(this.recyclerView, decoration);
            BindingAdapters.setLayoutManagerIfNull(this.recyclerView, layoutManager);
            BindingAdapters.setAdapterWithBinder(this.recyclerView, adapterAi, null, 0);
        }
        if ((flags & 7) != 0) {
            this.statusText.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    private RecyclerVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices from mapBindings: 0 is the frame root, 1 the status text and 2 the recycler. One
        // observable local field is declared.
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.frameLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.statusText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeEmpty(ObservableBoolean isEmpty, int fieldId) {
        // Only field id 0 sets bit 1. Any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
