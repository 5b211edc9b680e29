/*
 * Forwards every click to BoosterBadgeView.onBadgeClicked with the badge view given at
 * construction; the clicked View is ignored.
 */
package com.priteno.views;

import android.view.View;

public final class BoosterBadgeClickListener implements View.OnClickListener {
    public final BoosterBadgeView boosterBadgeView;

    public BoosterBadgeClickListener(BoosterBadgeView view) {
        this.boosterBadgeView = view;
    }

    @Override
    public final void onClick(View v) {
        BoosterBadgeView.onBadgeClicked(boosterBadgeView);
    }
}
