/*
 * Inflates the wheel picker layout into parent, then looks up the required child views by id and
 * builds a binding only if every lookup succeeds. The lookups run in a fixed order, and each one
 * first records its id, so a failure throws a NullPointerException naming the first view that was
 * not found.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.priteno.R;
import com.priteno.views.WheelPickerView;


public final class WheelPickerLayoutBinding {
    @NonNull
    public final WheelPickerView firstPicker;

    @NonNull
    public final WheelPickerView secondPicker;

    @NonNull
    public final WheelPickerView thirdPicker;

    /**
     * Private, so inflate is the only way to get an instance, and only after every lookup has
     * returned a view.
     */
    private WheelPickerLayoutBinding(@NonNull View view, @NonNull WheelPickerView firstPicker,
                                     @NonNull WheelPickerView secondPicker, @NonNull View bdayDelimiter, @NonNull WheelPickerView thirdPicker) {
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
    }

    @NonNull
    public static WheelPickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly despite @NonNull, because the layout is attached to parent and every
        // lookup searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate call attaches the inflated views to parent, which
        // is why the lookups search parent rather than a returned root.
        inflater.inflate(R.layout.wheel_picker_layout, parent);
        int id = R.id.first_picker;
        WheelPickerView firstPicker = (WheelPickerView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.first_picker);
        if (firstPicker != null) {
            id = R.id.second_picker;
            WheelPickerView secondPicker = (WheelPickerView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.second_picker);
            if (secondPicker != null) {
                id = R.id.third_picker;
                View bdayDelimiter = androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.third_picker);
                if (bdayDelimiter != null) {
                    id = R.id.wheel_picker;
                    WheelPickerView thirdPicker = (WheelPickerView) androidx.viewbinding.ViewBindings.findChildViewById(parent, R.id.wheel_picker);
                    if (thirdPicker != null) {
                        return new WheelPickerLayoutBinding(parent, firstPicker, secondPicker, bdayDelimiter, thirdPicker);
                    }
                }
            }
        }
        // id still holds the value assigned just before the failed lookup; getResourceName turns
        // it into the resource's full name for the message.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
