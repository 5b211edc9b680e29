/*
 * Abstract binding exposing an icon, a card, a search EditText, a content frame, an empty-state
 * text and a ShimmerFrameLayout, with a static inflate that creates the tree and attaches it to a
 * parent. ViewDataBinding is initialized before the fields are assigned. The search LinearLayout
 * passed to the constructor is not stored.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , CardView cardView
        , EditText searchInput
        , FrameLayout contentFrame
        , LinearLayout searchLayout
        , TextView emptyText
        , ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.searchInput = searchInput;
        this.contentFrame = contentFrame;
        this.emptyText = emptyText;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Inflates layout_send_message_view through ViewDataBinding.inflateInternal with
     * attachToParent true and a null component, then casts the result. A layout whose binding has
     * another type makes the cast throw ClassCastException. With a null root, the tree is returned
     * unattached.
     */
    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ShimmerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_send_message_view, root, true, null);
    }

}
