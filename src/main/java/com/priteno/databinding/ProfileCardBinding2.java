/*
 * Declares an abstract binding that exposes no view fields of its own. Its only state is the
 * protected CompatibilityRevealViewModel slot, null until a subclass assigns it, and its
 * constructor forwards the root and observable count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.CompatibilityRevealViewModel;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
    protected CompatibilityRevealViewModel profileViewModel;

    protected ProfileCardBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconStatusImage, AppCompatTextView compatibilityText, RelativeLayout settingsLayout, AppCompatTextView additionalSettingsText, View gradientView, AppCompatTextView userText, AppCompatTextView additionalText) {
        super(bindingComponent, root, localFieldCount);
    }
}
