/*
 * Binds a two-button dialog row to a ConfirmDialog.ConfirmListener. The constructor picks the root
 * layout and two text views out of a three-entry binding array. It wraps click ids 1 and 2 in
 * CallbackListener objects and calls invalidateAll, so the first executeBindings pass attaches
 * them. Clicks come back through onClick, which reads the listener current at that moment, so a
 * listener set through setVariable needs no view update.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.dialogs.ConfirmDialog;

public class DialogActionsBinding extends DialogActionsBaseBinding implements CallbackListener.OnClickListener {

    /**
     * Bit 1 marks a new listener and bit 2 a full rebind; only bit 2 attaches the click callbacks.
     * The -1 start value is replaced with 2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final AppCompatTextView confirmButton;
    @NonNull
    private final AppCompatTextView cancelButton;

    private final CallbackListener confirmCallback;
    private final CallbackListener cancelCallback;

    public DialogActionsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int value) {
        // No observable fields are tracked (the superclass is given a count of 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 44 is the listener variable's id; any other id is refused with false.
        if (44 == variableId) {
            this.listener = (ConfirmDialog.ConfirmListener) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(44);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id) {
        // Id 1 (confirm button) calls onConfirm, id 2 (cancel button) calls onCancel, and any
        // other id is ignored; with no listener set a click does nothing.
        if (id != 1) {
            if (id == 2) {
                ConfirmDialog.ConfirmListener confirmListener = this.listener;
                boolean hasListener = confirmListener != null;
                if (hasListener) {
                    confirmListener.onCancel();
                }
                return;
            }
            return;
        }
        ConfirmDialog.ConfirmListener confirmListener2 = this.listener;
        boolean hasListener2 = confirmListener2 != null;
        if (hasListener2) {
            confirmListener2.onConfirm();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2) != 0) {
            this.confirmButton.setOnClickListener(this.confirmCallback);
            this.cancelButton.setOnClickListener(this.cancelCallback);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private DialogActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);

        this.confirmButton = (AppCompatTextView) bindings[1];
        this.confirmButton.setTag(null);
        this.cancelButton = (AppCompatTextView) bindings[2];
        this.cancelButton.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // These ids must match the branches in onClick, and both callbacks must exist before the
        // bind pass hands them to the buttons.
        this.confirmCallback = new CallbackListener(this, 1);
        this.cancelCallback = new CallbackListener(this, 2);

        invalidateAll();
    }
}
