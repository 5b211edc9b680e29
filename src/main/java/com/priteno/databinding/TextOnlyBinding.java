/*
 * Binds a layout made of one TextView, exposed through the superclass field text. executeBindings
 * performs no view updates. It only clears the dirty flag that invalidateAll sets, so
 * hasPendingBindings turns false after the first pass.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding extends SingleTextBinding4 {

    private long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Id 14 is reported as accepted and any other id returns false. A non-String value for id
        // 14 throws ClassCastException at the cast.
        if (14 == i) {
            String value = (String) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[0]);
        // All bits set marks the binding dirty until invalidateAll replaces the value just below.
        this.dirtyFlags = -1;
        this.text.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // A nonzero value keeps hasPendingBindings true until the scheduled executeBindings
            // runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public TextOnlyBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // One view slot, the TextView at index 0, with no include or id maps.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }
}
