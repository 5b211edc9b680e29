/*
 * Holds nothing but its adapter, and calls InterestsAdapter.notifyFooterClick with that adapter
 * whenever its view is clicked.
 */
package com.priteno.adapters;

import android.view.View;

public final class InterestsFooterClickListener implements View.OnClickListener {
    public final InterestsAdapter owner;

    public InterestsFooterClickListener(final InterestsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View p0) {
      InterestsAdapter.notifyFooterClick(owner);
    }
}
