/*
 * Passes a click to HistoryAdapter.handleItemClick together with the adapter and the
 * HistoryViewHolder the listener was created with; the clicked View is ignored.
 */
package com.priteno.adapters;

import android.view.View;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter owner;

    public final HistoryAdapter.HistoryViewHolder item;

    public HistoryItemClickListener(final HistoryAdapter owner, final HistoryAdapter.HistoryViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
      HistoryAdapter.handleItemClick(owner, item);
    }
}
