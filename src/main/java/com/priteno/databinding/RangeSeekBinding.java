/*
 * Declares a binding that keeps a container, a RangeSeekBar and a value TextView in final fields.
 * It adds a protected AgeRangeViewModel slot that a subclass fills and binds the picker from.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.AgeRangeViewModel;
import com.innovattic.rangeseekbar.RangeSeekBar;

public abstract class RangeSeekBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RangeSeekBar rangeSeekBar;
    @NonNull
    public final TextView valueText;
    /**
     * Starts null; the constructor leaves it untouched and no setter exists here.
     */
    protected AgeRangeViewModel viewModel;

    protected RangeSeekBinding(Object bindingComponent, View root, int localFieldCount,
                               FrameLayout onboardingFooter, LinearLayout container, RangeSeekBar rangeSeekBar, TextView valueField,
                               TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rangeSeekBar = rangeSeekBar;
        this.valueText = valueText;
    }
}
