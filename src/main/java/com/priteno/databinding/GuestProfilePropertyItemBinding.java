/*
 * Shows one LabeledText as an icon plus a label. setVariable or setViewModel stores the model,
 * sets bit 1 and requests a rebind, and executeBindings later writes getVal to the icon and
 * getText to the label. invalidateAll sets bit 2 instead, and executeBindings acts when either bit
 * is set, so both a new model and a full refresh rewrite both views.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.LabeledText;

public class GuestProfilePropertyItemBinding extends ViewModelBinding {
    private long dirtyFlags = -1;

    public GuestProfilePropertyItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // No id map or includes are passed; the three slots are cast in the private constructor as
        // container (0), icon (1) and label (2).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 92 is handled; any other id returns false so the caller knows the value
        // was not applied.
        if (92 != i) {
            return false;
        }
        setViewModel((LabeledText) obj);
        return true;
    }

    @Override
    public final void setViewModel(LabeledText labeledText) {
        this.viewModel = labeledText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        int i;
        String str;
        long j;
        // Flags are copied and cleared under the lock, so a setViewModel arriving during the pass
        // sets bit 1 again for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabeledText labeledText = this.viewModel;
        long j2 = j & 3;
        // With no model the views are still written, using icon resource 0 and null text; e.g.
        // right after the constructor the flags are 2, j & 3 is 2, and both adapters run with
        // these defaults.
        if (j2 == 0 || labeledText == null) {
            str = null;
            i = 0;
        } else {
            str = labeledText.getText();
            i = labeledText.getVal();
        }
        if (j2 != 0) {
            BindingAdapters.setIconRes(this.iconImage, i);
            TextViewBindingAdapter.setText(this.labelText, str);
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

    private GuestProfilePropertyItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (LinearLayout) objArr[0]);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
