/*
 * Click listener bound to one match card item; each tap calls the static
 * MatchCardAdapter.notifyCardClick with the adapter and the item captured at construction.
 */
package com.priteno.adapters;

import android.view.View;

public final class SubItemClickListener implements View.OnClickListener {
    public final MatchCardAdapter adapter;
    public final MatchCardAdapter.MatchCardItem item;

    public SubItemClickListener(MatchCardAdapter adapter, MatchCardAdapter.MatchCardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MatchCardAdapter.notifyCardClick(adapter, item);
    }
}
