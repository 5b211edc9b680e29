package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.priteno.R;
import com.priteno.views.WheelPickerView;

import binding.ViewFinder;

/**
 * View holder for wheel_picker_layout, which is inflated straight into the given parent. Only the
 * three pickers are kept as fields.
 */
public final class WheelPickerLayoutBinding {
    @NonNull
    public final WheelPickerView firstPicker;

    @NonNull
    public final WheelPickerView secondPicker;

    @NonNull
    public final WheelPickerView thirdPicker;

    private WheelPickerLayoutBinding(@NonNull View view, @NonNull WheelPickerView firstPicker,
                                     @NonNull WheelPickerView secondPicker, @NonNull View bdayDelimiter, @NonNull WheelPickerView thirdPicker) {
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
    }

    @NonNull
    public static WheelPickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time; this gives a named exception before anything
        // is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.wheel_picker_layout, parent);
        // id always holds the view being looked up, so the message names the first one missing.
        int id = R.id.first_picker;
        WheelPickerView firstPicker = (WheelPickerView) ViewFinder.findChildViewById(R.id.first_picker, parent);
        if (firstPicker != null) {
            id = R.id.second_picker;
            WheelPickerView secondPicker = (WheelPickerView) ViewFinder.findChildViewById(R.id.second_picker, parent);
            if (secondPicker != null) {
                id = R.id.third_picker;
                View bdayDelimiter = ViewFinder.findChildViewById(R.id.third_picker, parent);
                if (bdayDelimiter != null) {
                    id = R.id.wheel_picker;
                    WheelPickerView thirdPicker = (WheelPickerView) ViewFinder.findChildViewById(R.id.wheel_picker, parent);
                    if (thirdPicker != null) {
                        return new WheelPickerLayoutBinding(parent, firstPicker, secondPicker, bdayDelimiter, thirdPicker);
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form of the id for the message.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
