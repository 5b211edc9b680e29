/*
 * Holds an icon, a title and a container for one membership benefit row, together with the
 * MembershipPromoBenefit it shows.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.BenefitItem;

public abstract class MembershipPromoItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * The benefit shown in this row; this class only declares it.
     */
    protected BenefitItem.MembershipPromoBenefit benefit;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Of the seven views given, only the first image, the text view and the first LinearLayout are
     * stored as icon, title and container; the rest are not reachable through this binding.
     */
    protected MembershipPromoItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, LinearLayout linearLayout, LinearLayout linearLayout2, View view2, View view3) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
        this.container = linearLayout;
    }
}
