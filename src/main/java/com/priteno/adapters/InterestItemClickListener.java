/*
 * Forwards a click to InterestsAdapter.notifyItemClick, passing the adapter and the InterestItem
 * captured when the listener was created; the View is unused.
 */
package com.priteno.adapters;

import android.view.View;

public final class InterestItemClickListener implements View.OnClickListener {
    public final InterestsAdapter.InterestItem item;

    public final InterestsAdapter owner;

    public InterestItemClickListener(final InterestsAdapter owner, final InterestsAdapter.InterestItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
      InterestsAdapter.notifyItemClick(owner, item);
    }
}
