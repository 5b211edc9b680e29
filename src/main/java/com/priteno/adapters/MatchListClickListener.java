/*
 * On click, fetches the adapter's current click listener and calls onActionClicked with the stored
 * MatchListItem; the lookup happens on every click, so a listener replaced later is still used.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.likebook.MatchListItem;

public final class MatchListClickListener implements View.OnClickListener {
    public final MatchListAdapter owner;

    public final MatchListItem item;

    public MatchListClickListener(final MatchListAdapter owner, final MatchListItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        owner.getClickListener().onActionClicked(item);
    }
}
