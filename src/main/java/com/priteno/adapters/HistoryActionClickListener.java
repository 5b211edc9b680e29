/*
 * A click handler that calls HistoryAdapter.handleActionClick with its stored adapter and
 * HistoryViewHolder; HistoryItemClickListener calls handleItemClick instead.
 */
package com.priteno.adapters;

import android.view.View;

public final class HistoryActionClickListener implements View.OnClickListener {
    public final HistoryAdapter owner;

    public final HistoryAdapter.HistoryViewHolder item;

    public HistoryActionClickListener(final HistoryAdapter owner, final HistoryAdapter.HistoryViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        HistoryAdapter.handleActionClick(owner, item);
    }
}
