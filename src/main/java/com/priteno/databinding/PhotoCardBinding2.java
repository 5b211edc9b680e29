/*
 * Abstract binding for a photo card item. It exposes the card, overlay, photo, indicator and two
 * texts as public fields, and holds a DayMonthItem. bind() returns this binding for an existing
 * view of the item_archive layout.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.DayMonthItem;
import com.priteno.views.GlideImageView;
import com.priteno.views.indicators.ResizableIndicatorView;

public abstract class PhotoCardBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ResizableIndicatorView indicator;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final GlideImageView photoImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    protected DayMonthItem viewModel;

    /**
     * The two image views and the linear layout are received but not stored. Argument order
     * matters: the first text view becomes titleText and the second subtitleText.
     */
    protected PhotoCardBinding2(Object obj, View view, int i, ResizableIndicatorView resizableIndicatorView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CardView cardView, FrameLayout frameLayout, GlideImageView glideImageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.indicator = resizableIndicatorView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.cardView = cardView;
        this.overlay = frameLayout;
        this.photoImage = glideImageView;
    }

    public static PhotoCardBinding2 bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds with a null component against the item_archive layout id and casts the result to
        // this type.
        return (PhotoCardBinding2) ViewDataBinding.bind(null, view, R.layout.item_archive);
    }

    /**
     * Abstract, so each concrete binding decides how the item is stored and bound.
     */
    public abstract void setViewModel(DayMonthItem dayMonthItem);
}
