/*
 * Checks that a pin group view contains its layout and three pin code children, looking them up
 * one after another by id, and throws a NullPointerException naming the first one that is missing.
 * The root itself is cast to LinearLayout; when all four children exist a PinGroupBinding is built
 * from them and bind returns.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;


public final class PinGroupBinding {

    private PinGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pinGroup,
            @NonNull LinearLayout pinLayout, @NonNull View pinCode1, @NonNull View pinCode2,
            @NonNull View pinCode3) {}

    @NonNull
    public static void bind(@NonNull View rootView) {
        LinearLayout pinGroup = (LinearLayout) rootView;
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.pin_layout;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before it; for example, if pin_layout and pin_code1 exist but pin_code2 does not,
        // missingId ends as pin_code2 and the exception message carries that resource name.
        LinearLayout pinLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.pin_layout);
        if (pinLayout != null) {
            missingId = R.id.pin_code1;
            View pinCode1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.pin_code1);
            if (pinCode1 != null) {
                missingId = R.id.pin_code2;
                View pinCode2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.pin_code2);
                if (pinCode2 != null) {
                    missingId = R.id.pin_code3;
                    View pinCode3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.pin_code3);
                    if (pinCode3 != null) {
                        new PinGroupBinding(pinGroup, pinGroup, pinLayout, pinCode1, pinCode2, pinCode3);
                        return;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
