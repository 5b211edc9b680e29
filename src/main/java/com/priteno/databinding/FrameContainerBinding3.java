/*
 * Gives access to a single FrameLayout container and inflates the dots progress indicator layout
 * into this binding type.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Only frameLayout is stored; view2 is not kept.
     */
    protected FrameContainerBinding3(Object obj, View view, int i, View view2, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }

    @NonNull
    public static FrameContainerBinding3 inflate(@NonNull LayoutInflater layoutInflater, com.priteno.views.indicators.IndicatorBase parent) {
        androidx.databinding.DataBindingComponent i = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (FrameContainerBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_dots_progress_indicator, parent, false, null);
    }
}
