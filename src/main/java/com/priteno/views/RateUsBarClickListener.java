/*
 * Binds one fixed position to a click: each click passes the stored RateUsSecondaryBar and that
 * position to Companion.selectRating.
 */
package com.priteno.views;

import android.view.View;

public final class RateUsBarClickListener implements View.OnClickListener {
    public final RateUsSecondaryBar rateUsBar;
    public final int position;

    public RateUsBarClickListener(RateUsSecondaryBar view, int i) {
        this.rateUsBar = view;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RateUsSecondaryBar.Companion.selectRating(rateUsBar, position);
    }
}
