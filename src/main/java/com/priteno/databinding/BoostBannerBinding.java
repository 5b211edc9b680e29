/*
 * Declares the views and variables of a boost banner layout: ten widget references held in final
 * fields, plus three bindable values. Those values are a BoostBannerState, a subtitle string and a
 * boosted flag, which a concrete subclass receives through the abstract setters and applies to the
 * widgets. The widgets are fixed once the constructor runs, and only the three variables change
 * afterwards.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.enums.BoostBannerState;

public abstract class BoostBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatImageView primaryIcon;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * Protected so a subclass can read them while binding. Before any setter runs they hold Java
     * defaults: null, null and false.
     */
    protected BoostBannerState boostBannerState;
    protected String subtitle;
    protected boolean boosted;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed-field
     * listeners from it. Each widget that has a field here is stored exactly once.
     */
    protected BoostBannerBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView titleText, CardView cardContainer, LinearLayout rootLayout, AppCompatTextView actionText,
                                 AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon, AppCompatTextView countText, LinearLayout counterLayout,
                                 AppCompatTextView timeText, AppCompatTextView statusText, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    public abstract void setBoostBannerState(BoostBannerState boostBannerState);

    public abstract void setSubtitle(String subtitle);

    public abstract void setBoosted(boolean boosted);
}
