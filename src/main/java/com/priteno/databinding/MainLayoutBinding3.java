/*
 * Concrete binding for a chat message layout. It maps the views found by mapBindings into the
 * AbstractChatMessageBinding fields. After that it only tracks a single pending flag that
 * invalidateAll() sets and executeBindings() clears.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

/**
 * A binding with no variables and no observed fields. executeBindings() only clears the flags, and onFieldChange() never
 * reports a change.
 */
public class MainLayoutBinding3 extends AbstractChatMessageBinding {

    /**
     * Maps view ids to slots 1 through 7 of the array that mapBindings fills. Slot 0 is not listed
     * in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set so the binding counts as pending before the constructor's
     * invalidateAll() sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container2, 1);
        sViewsWithIds.put(R.id.favoriteMessageIcon, 2);
        sViewsWithIds.put(R.id.logoContainer, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.templeInfo, 5);
        sViewsWithIds.put(R.id.dateTitle, 6);
        sViewsWithIds.put(R.id.messageTime, 7);
    }

    public MainLayoutBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the size of the slot array, one more than the highest index in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Bit 1 only keeps hasPendingBindings() true until the first executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings(), which clears the flag again.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    private MainLayoutBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Array slots go to the superclass in its parameter order, not in index order: 6, 1, 2, 4,
        // 0, 3, 5, 7. The 0 passed before them means no observable fields are tracked.
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[6], (FrameLayout) objArr[1], (AppCompatImageView) objArr[2], (FrameLayout) objArr[4], (FrameLayout) objArr[0], (RelativeLayout) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[7]);
        // Clears the tag data binding used to locate this view, leaving it without a binding
        // marker.
        this.containerLayout.setTag((Object) null);
        // Storing this binding on the root view lets data binding find it from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
