/*
 * Binds a Property's title to a single radio button. setVariable stores the Property under
 * variable id 63 and marks bit 0x1, invalidateAll marks bit 0x4, and executeBindings applies the
 * title when either bit is set. No observable fields are registered, so the text changes only when
 * a new Property is set or the binding is invalidated.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.priteno.server.model.profile.Property;

public class PropertyRadioBinding2 extends PropertyRadioBinding {

    public PropertyRadioBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot, the root radio button, with no includes and no id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private PropertyRadioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[0]);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 so the first pass sets the
        // text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 63 must hold a Property or null.
        if (63 == variableId) {
            this.property = (Property) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            requestRebind();
        }
        else if (67 == variableId) {
            ((Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Returns false for every change because this binding registers no observable fields.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertyTitle = null;
        Property property = PropertyRadioBinding2.this.property;

        // The 0x5 mask joins the property bit and the full-rebind bit; with a null property,
        // setText receives null as the title.
        if ((dirtyFlags & 0x5L) != 0) {

                if (property != null) {
                    propertyTitle = property.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, propertyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
