/*
 * Shows a title in one text view and marks that view selected according to a flag. setVariable
 * stores marked (id 40) or model (id 43), ORs bit 1 or bit 2 into dirtyFlags and requests a
 * rebind; invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock,
 * then updates the text when bit 2 or 4 is set and the selected state when bit 1 or 4 is set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.model.PoliticsTypeModel;
import com.priteno.server.model.profile.Property;

public class PoliticsTypeBindingImpl extends PoliticsTypeBinding {
    private long dirtyFlags = -1;

    public PoliticsTypeBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 40 or 43 returns false, telling the caller this layout has no such
        // variable.
        if (40 == i) {
            this.marked = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(40);
            requestRebind();
        } else {
            if (43 != i) {
                return false;
            }
            this.model = (PoliticsTypeModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(43);
            requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing together under the lock means a setVariable call that lands
            // during the pass keeps its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.marked;
        PoliticsTypeModel politicsTypeModel = this.model;
        String str = null;
        // Mask 6 is model set or full invalidate; a null model or property gives null text, which
        // clears the view. Example: after setVariable(43, m) flags is 2, so 2&6 runs this block
        // and 2&5 is 0, skipping setSelected.
        if ((flags & 6) != 0) {
            Property rawProperty = politicsTypeModel != null ? politicsTypeModel.getRawProperty() : null;
            if (rawProperty != null) {
                str = rawProperty.getTitle();
            }
            TextViewBindingAdapter.setText(this.text, str);
        }
        // Mask 5 is marked set or full invalidate.
        if ((flags & 5) != 0) {
            this.text.setSelected(selected);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 6 and 5, so a full invalidate refreshes the text and
            // the selected state.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    private PoliticsTypeBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (AppCompatTextView) objArr[0]);
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
