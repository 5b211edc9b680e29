/*
 * Abstract binding for an offer screen with a days timer, alongside a protected
 * OneYearOfferViewModel variable for subclasses to bind. Its constructor receives 22 views in a
 * fixed order and keeps twelve of them in public final fields, among them the subtitle, icons,
 * timer widget, value and caption texts and the footer. Subclasses reach these views directly
 * through the fields.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.payment.OneYearOfferViewModel;
import com.priteno.views.DaysTimerWidget;

public abstract class DaysTimerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView iconButton;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView endText;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final DaysTimerWidget timerWidget;
    @NonNull
    public final TextView valueText;
    protected OneYearOfferViewModel viewModel;

    /**
     * Positions matter, because the parameter order differs from the field order. relativeLayout,
     * mainText, divider, badgeText, priceFrame, badge, offerButton, offerButtonContainer,
     * offerText and offerBonus are accepted but not stored, so a subclass must still pass all 22
     * views in this exact order.
     */
    protected DaysTimerBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView mainText, TextView endText2, View divider, AppCompatTextView subtitle2, AppCompatImageView icon2, AppCompatImageView secondaryIcon2, TextView badgeText, FrameLayout priceFrame, View badge, AppCompatImageView iconButton2, TextView captionText2, RelativeLayout footer2, TextView footerText2, RelativeLayout container2, TextView label2, FrameLayout offerButton, LinearLayout offerButtonContainer, TextView offerText, TextView offerBonus, DaysTimerWidget timerWidget2, TextView valueText2) {
        super(obj, view, i);
        this.subtitle = subtitle2;
        this.icon = icon2;
        this.secondaryIcon = secondaryIcon2;
        this.timerWidget = timerWidget2;
        this.valueText = valueText2;
        this.container = container2;
        this.captionText = captionText2;
        this.footer = footer2;
        this.footerText = footerText2;
        this.label = label2;
        this.endText = endText2;
        this.iconButton = iconButton2;
    }
}
