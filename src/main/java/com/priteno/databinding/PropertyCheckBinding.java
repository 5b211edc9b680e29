/*
 * Binds a Property title to a single checkbox. setVariable marks bit 1 when the property changes,
 * and invalidateAll sets bit 4. executeBindings copies text into the checkbox only when either bit
 * is present.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.server.model.profile.Property;

public class PropertyCheckBinding extends PropertyCheckBoxBinding {
    /**
     * Bit 1 means the property was replaced and bit 4 means a full rebind; the mask 5 in
     * executeBindings covers both.
     */
    private long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Variable id 63 stores the property and schedules a rebind. Id 67 returns true without
        // marking a bit or rebinding, and a null value for it fails when unboxed. Any other id
        // returns false.
        if (63 == variableId) {
            this.property = (Property) variableValue;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(63);
            requestRebind();
        } else if (67 != variableId) {
            return false;
        } else {
            ((Boolean) variableValue).booleanValue();
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Property property = this.property;
        String propertyTitle = null;
        // With a null property the title stays null, and null is what goes to the checkbox.
        if ((dirtyFlags & 5) != 0) {
            if (property != null) {
                propertyTitle = property.getTitle();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, propertyTitle);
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
            // Bit 4 passes the mask 5, so a full rebind always rewrites the checkbox text.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    public PropertyCheckBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's single tagged view, the checkbox at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private PropertyCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[0]);
        this.dirtyFlags = -1;
        this.checkBox.setTag(null);
        // Stores this binding on the root so that it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
