/*
 * Binds a single AppCompatTextView to a religion type model and a selected flag: the model's raw
 * property title becomes the label text, and the flag sets the view's selected state. Each setter
 * stores its value, sets its own dirty bit (1 for selected, 2 for the model) and requests a
 * rebind. executeBindings then consumes the bits and touches only the matching view property, and
 * bit 4 means everything.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.model.ReligionTypeModel;
import com.priteno.server.model.profile.Property;

public class ReligionTypeBinding2 extends ReligionTypeBinding {

    private long dirtyFlags = -1L;

    public ReligionTypeBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single bindings entry is the label, and no views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ReligionTypeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]
        );

        this.label.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int functionInvocationId) {
        boolean wasHandled = false;
        return wasHandled;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (40 == variableId) {
            // A null value for id 40 throws a NullPointerException when it is unboxed for
            // setSelected.
            setSelected((Boolean) value);
        } else if (43 == variableId) {
            setReligionType((ReligionTypeModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    @Override
    public final void setReligionType(ReligionTypeModel religionType) {
        this.religionType = religionType;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean selected = this.selected;
        ReligionTypeModel religionType = this.religionType;

        String religionTypeRawPropertyTitle = null;
        Property religionTypeRawProperty = null;
        // Mask 6 covers the model bit 2 and the full-rebind bit 4. A null model or a null raw
        // property leaves the title null, and that null is still passed to setText.
        if ((dirtyFlags & 6L) != 0) {

            if (religionType != null) {
                religionTypeRawProperty = religionType.getRawProperty();
            }

            if (religionTypeRawProperty != null) {
                religionTypeRawPropertyTitle = religionTypeRawProperty.getTitle();
            }
        }

        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.label, religionTypeRawPropertyTitle);
        }
        // Mask 5 covers the selected bit 1 and bit 4. Example: setSelected(true) then
        // setReligionType(m) before a pass gives flags 3; 3 & 6 = 2 updates the text and 3 & 5 = 1
        // updates the selection in the same pass.
        if ((dirtyFlags & 5L) != 0) {
            this.label.setSelected(selected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which matches both masks.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
