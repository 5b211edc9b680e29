/*
 * Abstract data-binding holder for a benefit item row that keeps final references to a container
 * layout, an icon frame and a title text view, plus a protected ResubscribePPBenefitItem variable
 * for subclasses to bind.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.enums.ResubscribePPBenefitItem;

public abstract class BenefitItemBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout iconFrame;
    @NonNull
    public final TextView titleText;
    protected ResubscribePPBenefitItem benefitItem;

    /**
     * Passes obj, view and the observable field count i unchanged to ViewDataBinding, then stores
     * the three views exactly as given.
     */
    protected BenefitItemBinding3(Object obj, View view, int i, LinearLayout container2, FrameLayout iconFrame2, TextView titleText2) {
        super(obj, view, i);
        this.container = container2;
        this.iconFrame = iconFrame2;
        this.titleText = titleText2;
    }
}
