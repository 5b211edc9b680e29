/*
 * Base binding for a package-offer item layout: it exposes nine of the views given to its
 * constructor as public non-null fields and holds the view model that subclasses bind.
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

import com.priteno.viewmodels.payment.PackageOfferViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView actionImage;


    @NonNull
    public final TextView statusText;


    @NonNull
    public final RelativeLayout contentLayout;


    @NonNull
    public final TextView timeText;
    /**
     * The bound PackageOfferViewModel; nothing here assigns it, so it stays null until a subclass
     * sets it.
     */
    protected PackageOfferViewModel viewModel;
    @NonNull
    public final AppCompatTextView counterText;
    @NonNull
    public final TextView footerText;

    /**
     * Receives every view of the layout but stores only nine; obj, root and localFieldCount go
     * straight to ViewDataBinding, where localFieldCount sets how many observable fields a
     * subclass can register.
     */
    protected ItemBindingBase(Object obj, View root, int localFieldCount, RelativeLayout headerLayout, TextView headerText, TextView primaryText, View divider, AppCompatTextView secondaryText, AppCompatImageView avatarImage, FrameLayout avatarLayout, View statusIcon, AppCompatImageView actionImage, TextView statusText, RelativeLayout contentLayout, TextView timeText, AppCompatTextView counterText, LinearLayout actionsLayout, TextView withdrawText, LinearLayout footerLayout, TextView footerCaption, TextView compensationText, TextView footerText) {
        super(obj, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.avatarImage = avatarImage;
        this.actionImage = actionImage;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.counterText = counterText;
        this.footerText = footerText;
    }
}
