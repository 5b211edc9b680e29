/*
 * Click listener bound to one match list item; each tap calls the static
 * MatchListAdapter.onProfileClick with the adapter and the item captured at construction.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.likebook.MatchListItem;

public final class MatchItemClickListener2 implements View.OnClickListener {
    public final MatchListAdapter adapter;
    public final MatchListItem item;

    public MatchItemClickListener2(MatchListAdapter adapter, MatchListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MatchListAdapter.onProfileClick(adapter, item);
    }
}
