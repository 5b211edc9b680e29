/*
 * Abstract binding holder for a settings row with a platform Switch, storing the row container and
 * the switch as public final fields and leaving a MembershipSwitchViewModel field for subclasses
 * to set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.MembershipSwitchViewModel;

public abstract class SwitchSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Switch switchButton;

    /**
     * No setter here; subclasses or same-package code assign it.
     */
    protected MembershipSwitchViewModel viewModel;

    protected SwitchSettingBinding(Object component, View root, int localFieldCount,
                                   AppCompatImageView imageView3,
                                   LinearLayout container,
                                   LinearLayout frameContainer,
                                   Switch switchButton,
                                   TextView titleText,
                                   TextView subtitleText) {
        // Base setup runs first, then the container and switch references are stored once as final
        // fields.
        super(component, root, localFieldCount);
        this.container = container;
        this.switchButton = switchButton;
    }

}
