/*
 * Abstract data-binding base for a payment package list item. It holds eleven view references and
 * three bindable variables (the item, a selected flag and a spanned string) for a concrete
 * subclass to bind. A static inflate helper builds the binding from a fixed layout.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.model.PaymentPackageListItem;
import com.priteno.views.GradientTextView;

public abstract class PaymentPackageItemBinding4 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * This and the other protected variables are not assigned here; a subclass sets them.
     */
    protected PaymentPackageListItem item;
    @NonNull
    public final AppCompatTextView titleText;
    protected Boolean selectedFlag;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final AppCompatTextView discountText;
    protected SpannableString spannedText;
    /**
     * Holds the contentLayout argument, not the view passed as root to the constructor.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final GradientTextView gradientText;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Thirteen views come in and eleven are stored; container and focusBorder are not kept. The
     * arguments offerText, itemsText and itemText land in gradientText, footerText and extraText.
     */
    protected PaymentPackageItemBinding4(Object bindingComponent, View root, int localFieldCount, RelativeLayout contentLayout, AppCompatImageView icon, LottieAnimationView animation, FrameLayout container, View focusBorder, AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView oldPriceText, AppCompatTextView discountText, GradientTextView offerText, AppCompatTextView itemsText, AppCompatTextView itemText, RelativeLayout footer) {
        super(bindingComponent, root, localFieldCount);
        this.root = contentLayout;
        this.icon = icon;
        this.animation = animation;
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.gradientText = offerText;
        this.footerText = itemsText;
        this.extraText = itemText;
        this.footer = footer;
    }

    @NonNull
    public static PaymentPackageItemBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
        // Reads the default binding component; the inflation itself passes null.
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated layout is added as a child of root whenever root is
        // non-null. The cast throws ClassCastException if the binding created for
        // payment_package_view_v1 is not of this type.
        return (PaymentPackageItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.payment_package_view_v1, root, true, null);
    }
}
