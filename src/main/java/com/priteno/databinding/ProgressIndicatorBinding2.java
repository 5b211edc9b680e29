/*
 * Binds an observable ProgressItem to a ProgressBar. setProgressState registers the item in local
 * slot 0 so that change notifications reach onFieldChange, which sets dirty bit 0x1 on a
 * whole-object change. invalidateAll sets bit 0x2. executeBindings copies the item's progress
 * value into the bar whenever either bit is set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.indicators.ProgressIndicatorView;

public class ProgressIndicatorBinding2 extends ProgressIndicatorBinding {

    /**
     * Starts with all bits set, so a pass is reported as pending before the first bind.
     */
    private long dirtyFlags = -1L;

    /**
     * One slot is mapped: index 0, which is the root and is cast to ProgressBar in the private
     * constructor.
     */
    public ProgressIndicatorBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeState((ProgressIndicatorView.ProgressItem) viewModel, fieldId);
            default:
                return false;
        }
    }

    /**
     * Notifications for a single property return false and leave the binding clean, so only
     * whole-object changes schedule a pass.
     */
    private boolean onChangeState(ProgressIndicatorView.ProgressItem parentDataBinding, int _fieldId) {
        // field id 0 means the whole observable changed
        if (_fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the only accepted variable id, and it is routed through setProgressState so that
        // the observable is registered.
        if (41 == variableId) {
            setProgressState((ProgressIndicatorView.ProgressItem) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProgressState(@Nullable ProgressIndicatorView.ProgressItem state) {
        // Moves the slot 0 listener to the new item, so later changes on the new item call
        // onFieldChange with local id 0.
        updateRegistration(0, state);
        this.progressState = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProgressIndicatorView.ProgressItem state = this.progressState;
        int stateProgressValue = 0;
        // A null state leaves the value at 0, so clearing the item resets the bar to zero
        // progress.
        if ((dirtyFlags & 0x3L) != 0 && state != null) {
            stateProgressValue = state.getProgressValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setProgress(stateProgressValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private  ProgressIndicatorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
        ,(ProgressBar) bindings[0]
        );
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

}
