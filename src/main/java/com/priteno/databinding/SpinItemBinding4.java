/*
 * Holds the icon, the title, the root layout, a Lottie animation view and the count text of a spin
 * progress item. It also has slots for a SpinProgressItem and a selected flag.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.model.spin.SpinProgressItem;

public abstract class SpinItemBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView countText;


    /**
     * Neither slot is assigned in this class. The item starts null and selected starts false, as
     * Java defaults give.
     */
    protected SpinProgressItem item;
    protected boolean selected;

    /**
     * Four of the nine views are accepted but not stored: the icon frame card, both animation
     * image views and the card layout. Only the icon, title, root, animation view and count text
     * become fields.
     */
    protected SpinItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , CardView iconFrame
        , TextView titleText
        , ImageView firstAnimation
        , ConstraintLayout rootLayout
        , ImageView secondAnimation
        , LinearLayout card
        , LottieAnimationView animationView
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.countText = countText;
    }

}
