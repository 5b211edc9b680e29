/*
 * Binds a private-chat layout that has no binding expressions. It maps a container and two text
 * views, accepts a ChatPrivateVM through setVariable, and stores nothing, because setViewModel is
 * empty. executeBindings only clears the dirty mask, and onFieldChange reports no observed fields,
 * which matches the 0 passed to the base constructor.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatPrivateVM;

public class ChatPrivateBinding2 extends ChatPrivateBaseBinding {

    /**
     * Maps view ids to slots in the bindings array: id_0298 goes to 1 and status_text to 2. Slot 0
     * is the tagged root container.
     */
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.id_0298, 1);
        sparseIntArray.put(R.id.status_text, 2);
    }

    public ChatPrivateBinding2(DataBindingComponent component, @NonNull View root) {
        // An array size of 3 covers slots 0 to 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 92 returns true even though setViewModel keeps no reference.
        if (92 == variableId) {
            setViewModel((ChatPrivateVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChatPrivateVM chatPrivateVM) {
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // 2 is the only bit this class sets. executeBindings clears it without touching any
            // view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ChatPrivateBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
