/*
 * Concrete binding for a dialog layout with no bound variables: its only work in executeBindings
 * is a call to WindowInsetsHelper on rootLayout. mapBindings locates nine views, the constructor
 * passes eight of them to DialogAvatarBinding and clears tags, and invalidateAll sets the single
 * dirty bit whose next pass makes that insets call.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.R;
import com.priteno.utils.WindowInsetsHelper;
import com.google.android.material.imageview.ShapeableImageView;

public class StatusCardBinding2 extends DialogAvatarBinding {

    /**
     * Slots 2 through 8 come from these ids; slots 0 and 1 are not listed and are read directly in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deactivation_layout, 2);
        sViewsWithIds.put(R.id.chat_status_button, 3);
        sViewsWithIds.put(R.id.dialog_title, 4);
        sViewsWithIds.put(R.id.delete_text, 5);
        sViewsWithIds.put(R.id.text_nothing, 6);
        sViewsWithIds.put(R.id.apply_button, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
    }

    /**
     * Only bit 0x1 is tested; -1 also contains it, so the first pass always applies the insets.
     */
    private long mDirtyFlags = -1L;

    public StatusCardBinding2(DataBindingComponent component, @NonNull View root) {
        // mapBindings returns an array of 9 views, slots 0 to 8.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, matching the field count of 0 passed to the superclass,
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing the value, so callers always get true.
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidation; the four flags are passed to the helper exactly as
            // written.
            WindowInsetsHelper.applyInsetsAsMargins(this.rootLayout, false, true, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only bit executeBindings checks, then schedules the pass that applies it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private StatusCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot order differs from argument order, e.g. the button at slot 3
        // is the fourth view argument and the LinearLayout at slot 1 is the seventh.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatButton) bindings[3]
                , (ShapeableImageView) bindings[6]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets a later lookup on this root
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
