/*
 * Declares the views and bound variables of the likebook_promobanner_layout binding, and leaves
 * rebinding and the two setters to a concrete subclass. The constructor stores the views once as
 * public final fields. The listener and banner are protected so the subclass can read them while
 * binding, and inflate creates an instance through DataBindingUtil.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.LikeBookAdapter;
import com.priteno.server.model.likebook.LikeBookItem;

public abstract class PromoBannerBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout imageFrame;

    /**
     * Like promoBanner, this stays null until the subclass setter assigns it.
     */
    protected LikeBookAdapter.LikeBookListener itemListener;

    protected LikeBookItem.PromoBanner promoBanner;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in the mapper's order. frameLayout, linearLayout and secondLinearLayout are
     * accepted but not stored, so only seven views become fields.
     */
    protected PromoBannerBinding3(Object bindingComponent, View view, int localFieldCount, FrameLayout imageFrame, TextView titleText, AppCompatImageView iconView, AppCompatTextView actionText, CardView cardView, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout secondLinearLayout, TextView badgeText, TextView descriptionText) {
        super(bindingComponent, view, localFieldCount);
        this.imageFrame = imageFrame;
        this.titleText = titleText;
        this.iconView = iconView;
        this.actionText = actionText;
        this.cardView = cardView;
        this.badgeText = badgeText;
        this.descriptionText = descriptionText;
    }

    public abstract void setItemListener(LikeBookAdapter.LikeBookListener listener);

    public abstract void setPromoBanner(LikeBookItem.PromoBanner promoBanner);

    /**
     * With attachToRoot false the view is created but not added to root; the final null passes no
     * DataBindingComponent.
     */
    public static PromoBannerBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.likebook_promobanner_layout, root, attachToRoot, null);
    }
}
