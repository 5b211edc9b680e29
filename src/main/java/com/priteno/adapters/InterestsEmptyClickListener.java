/*
 * Holds only its InterestsAdapter and, on click, calls InterestsAdapter.notifyEmptyClick with it;
 * no item or position is involved.
 */
package com.priteno.adapters;

import android.view.View;

public final class InterestsEmptyClickListener implements View.OnClickListener {
    public final InterestsAdapter owner;

    public InterestsEmptyClickListener(final InterestsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View p0) {
      InterestsAdapter.notifyEmptyClick(owner);
    }
}
