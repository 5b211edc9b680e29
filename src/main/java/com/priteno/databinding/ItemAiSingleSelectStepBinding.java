/*
 * Writes one String title into a text view and exposes a LinearLayout for the caller to fill.
 * setVariable stores the title, raises its dirty bit, notifies and requests a rebind.
 * invalidateAll instead sets the full-rebind bit. executeBindings takes and clears the flags under
 * the lock and writes the title when either bit is set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BR;
import com.priteno.R;

/**
 * One question of the AI assistant onboarding: its title and the list the adapter fills with the
 * answer rows. Dirty bits: 0x1 title, 0x2 full rebind.
 */
public class ItemAiSingleSelectStepBinding extends ViewDataBinding {
    /**
     * Only list_view is found by id, in slot 2; the title view in slot 1 is found through its
     * binding tag, which the constructor clears.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_view, 2);
    }

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout listView;

    /**
     * Set only through setVariable and read without the lock in executeBindings.
     */
    protected String title;

    private long dirtyFlags = -1;

    public ItemAiSingleSelectStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAiSingleSelectStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (AppCompatTextView) bindings[1];
        this.listView = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title != variableId) {
            return false;
        }
        // A non-String value throws ClassCastException here, before any flag changes; null is
        // accepted.
        this.title = (String) variable;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Sets made before the pass runs merge through the ORed bit, so the pass writes only the
        // latest title.
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock; a title set after this raises a fresh bit and a later
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction flags are 0x2, and 0x2 & 0x3 = 2, so the title is written; after
        // setVariable, 0x1 & 0x3 = 1 does the same.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending title bit, which this mask covers
            // anyway.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
