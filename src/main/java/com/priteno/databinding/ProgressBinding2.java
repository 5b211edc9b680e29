/*
 * Binds an ObservableInt progress value to a ProgressBar. setProgressValue, or setVariable,
 * registers the observable and marks bit 0x1. Later changes of that observable mark the same bit
 * through onFieldChange, and executeBindings copies the current integer into the bar. Bit 0x2
 * marks a full rebind.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

public class ProgressBinding2 extends ProgressBinding {
    private long mDirtyFlags;


    /**
     * Snapshot and clear the flags under the lock, so a change during the pass triggers another
     * pass.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null observable sets progress 0. For example, an ObservableInt holding 40 sets the bar
        // to 40.
        ObservableInt observableInt = this.progress;
        int progressValueV = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            progressValueV = (observableInt != null) ? observableInt.get() : 0;
        }
        if ((dirtyFlags & 0x3L) != 0)
            this.progressBar.setProgress(progressValueV);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }


    /**
     * 0x2 alone is enough: executeBindings tests 0x3, so the next pass sets the progress from
     * whatever observable is held.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    /**
     * Id 61 is the only variable this binding accepts, and other ids return false. A different
     * type throws ClassCastException in the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            setProgressValue((ObservableInt) variable);
            return true;
        }
        return false;
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0)
            return false;
        return onChangeProgressValue((ObservableInt) object, fieldId);
    }

    /**
     * Only field id 0, the value-change id of ObservableInt, marks the bit. Returning true lets
     * ViewDataBinding request a rebind.
     */
    private boolean onChangeProgressValue(ObservableInt progressValue, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * mapBindings was given two indices: 0 is the FrameLayout container and 1 the ProgressBar. One
     * observable index is declared to the superclass.
     */
    private ProgressBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ProgressBar) bindings[1], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.progressBar.setTag(null);
        this.container.setTag(null);
        View view1 = view;
        view1.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ProgressBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }


    public final void setProgressValue(ObservableInt progressValue) {
        // Registering before the field is replaced moves the change listener from the old
        // observable to the new one. A null observable clears the index.
        updateRegistration(0, progressValue);
        this.progress = progressValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
}
