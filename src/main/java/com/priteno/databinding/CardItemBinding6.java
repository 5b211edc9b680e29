/*
 * Binds a card layout with an icon, an avatar, a divider and several text lines such as name, age,
 * city and distance, and keeps each view as a public final field. Instances come from the static
 * inflate method, which inflates the layout through ViewDataBinding, attaches it to the given
 * parent and casts the result. The constructor stores each view reference once, so the fields stay
 * fixed for the binding's life.
 */
package com.priteno.databinding;

import com.priteno.R;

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
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final CardView card;

    protected CardItemBinding6(Object bindingComponent, View root, int localFieldCount, ImageView icon, AppCompatImageView avatar,
                               View divider, LinearLayout contentContainer, RelativeLayout container, Space space, View avatarBorder,
                               AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView nameText,
                               AppCompatTextView ageText, AppCompatTextView cityText, AppCompatTextView distanceText,
                               AppCompatTextView actionText, CardView card) {
        // Passes the root and the number of observable fields to track before any view field is
        // set.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.distanceText = distanceText;
        this.actionText = actionText;
        this.card = card;
    }

    /**
     * Inflates the layout and adds it to container because attachToParent is true; with a null
     * container the view is inflated but attached to nothing. The cast needs the binding generated
     * for that layout to be a CardItemBinding6, otherwise it throws ClassCastException. No
     * DataBindingComponent is given to inflateInternal, which receives null as its last argument.
     */
    @NonNull
    public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater, ViewGroup container) {
        androidx.databinding.DataBindingComponent b = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (CardItemBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.payment_plan_view, container, true, null);
    }
}
