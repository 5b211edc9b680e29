/*
 * Abstract data-binding holder for a payment package screen that holds a PaymentPackageViewModel
 * for subclasses to bind. It exposes eight views as public final fields: title, subtitle and icon
 * views, a FrameLayout container, a RecyclerView of packages, a PaymentPackageListLayout, an
 * overlay FrameLayout and an ExoPlayer PlayerView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.views.PaymentPackageListLayout;
import com.priteno.viewmodels.payment.PaymentPackageViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PaymentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final RecyclerView packagesList;
    @NonNull
    public final PaymentPackageListLayout packageListLayout;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleView;
    protected PaymentPackageViewModel viewModel;

    /**
     * Fields are filled by argument position, not by name: titleView is the first
     * AppCompatTextView, subtitleView the fourth, listContainer the first FrameLayout, overlay the
     * second, and playerView the single PlayerView among the nineteen view arguments.
     */
    protected PaymentBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, FrameLayout frameLayout, RecyclerView recyclerView, RelativeLayout relativeLayout, PaymentPackageListLayout paymentPackageListLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, FrameLayout frameLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, PlayerView playerView2, RelativeLayout relativeLayout2, TextView textView, View view2, View view3, AppCompatTextView appCompatTextView5) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.listContainer = frameLayout;
        this.packagesList = recyclerView;
        this.packageListLayout = paymentPackageListLayout;
        this.iconView = appCompatImageView;
        this.subtitleView = appCompatTextView4;
        this.overlay = frameLayout2;
        this.playerView = playerView2;
    }
}
