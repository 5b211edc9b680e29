/*
 * Binds a trial benefit row's two text views from a bound item that supplies two resource ids.
 * Setting the item marks a dirty bit and schedules a rebind. executeBindings reads both ids, using
 * zero when the item is null, and passes each to a helper that sets the text.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.model.enums.TrialPPBenefitItem;

public class TrialPPBenefitBinding extends TrialBenefitBinding {
    /**
     * Bit 1 marks the item and bit 2 a full rebind; the constructor's invalidateAll replaces the
     * initial -1 with 2.
     */
    private long dirtyFlags = -1L;

    public TrialPPBenefitBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 41 is accepted. A value of another type throws ClassCastException at
        // the cast.
        if (41 != variableId) {
            return false;
        }
        item = (TrialPPBenefitItem) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TrialPPBenefitItem item;
        int i;
        int i2;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = this.item;
        // With neither bit set, or with a null item, both ids stay 0; the setters below run only
        // when a bit is set.
        if ((dirtyFlags & 3) == 0 || item == null) {
            i = 0;
            i2 = 0;
        } else {
            i2 = item.getTitle();
            i = item.getDescription();
        }
        // Mask 3 is the item bit or the full-rebind bit.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setTextIfNotZero(this.titleText, i);
            BindingAdapters.setTextIfNotZero(this.descriptionText, i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private TrialPPBenefitBinding(DataBindingComponent bindingComponent, View view, Object[] children) {
        // Children slots map to superclass fields by position; the row layout is slot 0.
        super(bindingComponent, view, 0, (TextView) children[2], (LinearLayout) children[0], (TextView) children[1]);
        titleText.setTag(null);
        row.setTag(null);
        descriptionText.setTag(null);
        // Tagging the root with this binding lets it be retrieved later from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
