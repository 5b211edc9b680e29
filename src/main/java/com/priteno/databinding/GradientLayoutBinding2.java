/*
 * Maps a layout that has no variables and no observables into PhotoTileBinding. Executing the
 * binding only clears the dirty flags. The root RelativeLayout goes in slot 0, and the views with
 * ids root_layout, spacer_bottom and text_view go in slots 1 to 3.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.views.GradientRoundedBackgroundLayout;

public class GradientLayoutBinding2 extends PhotoTileBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds -1 during construction, 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have an android id but no binding tag, so mapBindings places them by
        // this table.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.spacer_bottom, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    public GradientLayoutBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GradientLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
                , (GradientRoundedBackgroundLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.containerLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object observable, int variableId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // With nothing to bind, a rebind only resets the flags, so hasPendingBindings then reports
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for every variable id without storing the value or scheduling a rebind.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
