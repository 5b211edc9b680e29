/*
 * Declares the label view and two bound variables, a ReligionTypeModel and a selected flag, whose
 * setters are left for a subclass to implement.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.ReligionTypeModel;

public abstract class ReligionTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;
    protected ReligionTypeModel religionType;
    protected boolean selected;

    protected ReligionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    /**
     * Implementations are expected to store the value and schedule a rebind, as the other
     * bindings' setters do.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setReligionType(ReligionTypeModel religionType);
}
