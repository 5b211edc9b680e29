package com.priteno.adapters;

import android.view.View;

/**
 * The card item is captured at bind time; a recycled view keeping this listener reports the old
 * card.
 */
public final class SubItemClickListener implements View.OnClickListener {
    public final MatchListAdapter2 adapter;
    public final MatchListAdapter2.MatchCardItem item;

    public SubItemClickListener(MatchListAdapter2 adapter, MatchListAdapter2.MatchCardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MatchListAdapter2.notifyCardClick(adapter, item);
    }
}
