/*
 * Gives a benefit-row layout its icon view, plus a protected ResubscribePPBenefitItem field that
 * subclasses may set.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.enums.ResubscribePPBenefitItem;

public abstract class ResubscribeBenefitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    protected ResubscribePPBenefitItem item;

    protected ResubscribeBenefitBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.icon = imageView;
    }
}
