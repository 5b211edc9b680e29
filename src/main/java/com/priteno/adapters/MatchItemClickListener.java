/*
 * Passes a click to MatchItemsAdapter.notifyListClicked with the adapter and the MatchItem
 * captured at construction; MatchItemSecondaryClickListener routes the same pair to
 * notifyBannerClicked.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.likebook.MatchItem;

public final class MatchItemClickListener implements View.OnClickListener {
    public final MatchItemsAdapter owner;

    public final MatchItem item;

    public MatchItemClickListener(final MatchItemsAdapter owner, final MatchItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        MatchItemsAdapter.notifyListClicked(owner, item);
    }
}
