/*
 * Exposes the title and description text views and the enclosing row of a benefit-entry layout,
 * with a TrialPPBenefitItem field for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.enums.TrialPPBenefitItem;

public abstract class TrialBenefitBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    protected TrialPPBenefitItem item;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final TextView titleText;

    /**
     * The two TextViews are told apart only by position: the first is titleText and the last is
     * descriptionText, with the row LinearLayout between them.
     */
    protected TrialBenefitBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.row = linearLayout;
        this.descriptionText = textView2;
    }
}
