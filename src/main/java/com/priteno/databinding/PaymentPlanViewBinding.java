/*
 * Abstract holder for the views of a payment plan card. A generated subclass looks up each view in
 * the inflated layout and hands it to the constructor, which keeps thirteen of them in public
 * final fields. inflate goes through DataBindingUtil, so the library picks the concrete binding
 * class for the layout. No variables are declared here, so nothing in this class writes to the
 * views.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

/**
 * Views of one payment plan card (payment_plan_view), as PaymentPlanView reads them.
 */
public abstract class PaymentPlanViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final RelativeLayout selectionContainer;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView card;

    /**
     * Arguments are positional and several share a type. A subclass that swaps two
     * AppCompatTextView arguments still compiles but fills the wrong fields. root and
     * localFieldCount go straight to ViewDataBinding.
     */
    protected PaymentPlanViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            AppCompatImageView avatar, View divider, LinearLayout contentContainer, RelativeLayout selectionContainer,
            Space space, View footer, AppCompatTextView actionText, AppCompatTextView ageText, AppCompatTextView cityText,
            AppCompatTextView distanceText, AppCompatTextView nameText, AppCompatTextView subtitleText,
            AppCompatTextView titleText, CardView card) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.selectionContainer = selectionContainer;
        this.actionText = actionText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.distanceText = distanceText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.card = card;
    }

    /**
     * Inflates the card into parent and attaches it there.
     */
    @NonNull
    public static PaymentPlanViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The generic result of DataBindingUtil.inflate is returned as this type. The layout's
        // generated binding must therefore extend PaymentPlanViewBinding, or the call fails with a
        // cast error.
        return DataBindingUtil.inflate(inflater, R.layout.payment_plan_view, parent, true);
    }
}
