/*
 * Forwards a click to ClickableListAdapter.handleItemClick with the adapter, a stored int position
 * and the ItemViewHolder.
 */
package com.priteno.adapters;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ClickableListAdapter.ItemViewHolder item;

    public final ClickableListAdapter owner;

    public final int position;

    /**
     * The position is kept exactly as passed and is not updated after construction.
     */
    public IndexedClickListener(final ClickableListAdapter owner, final int position, final ClickableListAdapter.ItemViewHolder item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
       ClickableListAdapter.handleItemClick(owner, position, item);
    }
}
