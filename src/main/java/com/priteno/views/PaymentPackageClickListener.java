/*
 * Captures everything a package-card click needs at construction: the layout, a list, the clicked
 * item, a plan view, a card style and a callback. On each click it hands all six to the layout's
 * static handler.
 */
package com.priteno.views;

import android.view.View;

import com.priteno.model.PaymentPackageListItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PaymentPackageClickListener implements View.OnClickListener {
    public final PaymentPackageListLayout paymentPackageListLayout;
    /**
     * Only the reference is stored, so changes the list's owner makes later are seen at click
     * time.
     */
    public final List list;
    public final PaymentPackageListItem paymentPackageListItem;
    public final PaymentPlanView paymentPlanView;
    public final PaymentPackageListLayout.CardStyle cardStyle;
    public final Function1 callback;

    public PaymentPackageClickListener(PaymentPackageListLayout paymentPackageListLayout, List list,
            PaymentPackageListItem paymentPackageListItem, PaymentPlanView paymentPlanView,
            PaymentPackageListLayout.CardStyle cardStyle, Function1 callback) {
        this.paymentPackageListLayout = paymentPackageListLayout;
        this.list = list;
        this.paymentPackageListItem = paymentPackageListItem;
        this.paymentPlanView = paymentPlanView;
        this.cardStyle = cardStyle;
        this.callback = callback;
    }

    @Override
    public final void onClick(View obj) {
        // The argument order must match handlePackageClick's parameters, and the clicked view is
        // not passed.
        PaymentPackageListLayout.handlePackageClick(this.paymentPackageListLayout, this.list, this.paymentPackageListItem,
                this.paymentPlanView, this.cardStyle, this.callback);
    }
}
