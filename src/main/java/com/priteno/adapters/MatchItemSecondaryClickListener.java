/*
 * A click handler that calls MatchItemsAdapter.notifyBannerClicked with its stored adapter and
 * MatchItem, a path separate from the notifyListClicked one used by MatchItemClickListener.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.likebook.MatchItem;

public final class MatchItemSecondaryClickListener implements View.OnClickListener {
    public final MatchItemsAdapter owner;

    public final MatchItem item;

    public MatchItemSecondaryClickListener(final MatchItemsAdapter owner, final MatchItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
      MatchItemsAdapter.notifyBannerClicked(owner, item);
    }
}
