/*
 * Declares the abstract binding for a single radio-button row. The button is a public final field,
 * and the Property it shows sits in a protected field that a subclass sets.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.priteno.server.model.profile.Property;

public abstract class PropertyRadioBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioButton;
    protected Property property;

    protected PropertyRadioBinding(Object bindingComponent, View root, int localFieldCount, AppCompatRadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }
}
