/*
 * Abstract binding that holds its layout's check box and a Property reference; the constructor
 * stores only the check box and does not set property.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.priteno.server.model.profile.Property;

public abstract class PropertyCheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    protected Property property;

    protected PropertyCheckBoxBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox) {
        super(obj, view, i);
        this.checkBox = appCompatCheckBox;
    }
}
