/*
 * Connects a view hierarchy to a binding that holds no variables, so a binding pass only clears
 * its dirty state. The public constructor has ViewDataBinding.mapBindings collect five views from
 * the root, using the id table built in the static block. The private constructor casts those
 * views by index and hands them to the superclass. It then registers itself on the root and queues
 * a first rebind.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;
import com.priteno.views.ListAiFastMessagesView;

public class AiFastMessagesBinding extends FastMessagesBinding2 {
    @NonNull
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces this with 0x1, and
     * executeBindings() resets it to zero.
     */
    private long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        AiFastMessagesBinding.VIEW_IDS.put(R.id.tutorialMsg1, 1);
        AiFastMessagesBinding.VIEW_IDS.put(R.id.tutorialHand1, 2);
        AiFastMessagesBinding.VIEW_IDS.put(R.id.tutorialMsg2, 3);
        AiFastMessagesBinding.VIEW_IDS.put(R.id.tutorialHintLabel1, 4);
    }


    @Override
    protected final boolean onFieldChange(int arg0, @Nullable Object arg2, int arg1) {
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        // Reports any id as set and stores nothing, so callers never see a variable rejected.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No view depends on the flags, so clearing them is the whole rebind, and it makes
            // hasPendingBindings() return false.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    public AiFastMessagesBinding(@Nullable DataBindingComponent BindingComponent, @NonNull View ViewRoot) {
        // The count 5 sizes the array of found views. Indexes 1 to 4 come from VIEW_IDS, and index
        // 0 becomes rootLayout in the private constructor.
        this(BindingComponent, ViewRoot, ViewDataBinding.mapBindings(BindingComponent, ViewRoot, 5, null, AiFastMessagesBinding.VIEW_IDS));
    }

    private AiFastMessagesBinding(DataBindingComponent BindingComponent, View ViewRoot, Object[] objects) {
        super(BindingComponent, ViewRoot, 0, (RelativeLayout) objects[0], (AppCompatImageView) objects[1], (ListAiFastMessagesView) objects[2], (AppCompatTextView) objects[3], (AppCompatTextView) objects[4]);
        this.rootLayout.setTag(null);
        ViewRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
