/*
 * Abstract binding for a card that holds a list: it keeps the card, its container layout and the
 * RecyclerView, and offers a static inflate helper that builds the binding from a layout resource.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only three of the four views are kept; titleText is accepted but stored in no field.
     */
    protected CardListBinding2(Object obj, View view, int i, CardView listCard, LinearLayout rootLayout, TextView titleText, RecyclerView list) {
        super(obj, view, i);
        this.cardView = listCard;
        this.container = rootLayout;
        this.recyclerView = list;
    }

    @NonNull
    public static CardListBinding2 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingComponent bindingFlag = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflateInternal inflates the layout with attachToRoot true and a null binding component;
        // the cast assumes the binding it creates is a CardListBinding2, otherwise
        // ClassCastException is thrown.
        return (CardListBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.inapp_notifiaction_layout, viewGroup, true, null);
    }
}
