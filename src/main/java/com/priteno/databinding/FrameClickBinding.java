/*
 * Binds a layout whose inner FrameLayout acts as a single button. Once bound, a click on it calls
 * AppManager.INSTANCE.rateApp(), but only if an ApplicationViewModel2 has been set. setVariable
 * stores the model and marks a bit in the dirty-flag word, and executeBindings attaches the click
 * handler only for the full-refresh bit that invalidateAll sets.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.managers.AppManager;
import com.priteno.viewmodels.ApplicationViewModel2;

public class FrameClickBinding extends PagerBindingBase implements CallbackListener.OnClickListener {
    @NonNull
    private final FrameLayout container;
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh. The initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final CallbackListener clickHandler;

    public FrameClickBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FrameClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick ignores the id given here, since this binding has a single handler.
        this.clickHandler = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only variable id 92 is accepted, and any other id returns false. A value that is not an
        // ApplicationViewModel2 throws ClassCastException in the cast.
        if (92 != variableId) {
            return false;
        }
        this.host = (ApplicationViewModel2) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        ApplicationViewModel2 h = this.host;
        boolean z = true;
        if (h != null) {
            z = false;
        }
        // A null host makes the click a no-op.
        if (!z) {
            AppManager.INSTANCE.rateApp();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 attaches the listener, so this happens on the pass after invalidateAll.
        // Setting a new model alone (bit 1) changes nothing in the views.
        if ((dirtyFlags & 2) != 0) {
            this.container.setOnClickListener(this.clickHandler);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
