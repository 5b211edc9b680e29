/*
 * Forwards a click to StringListAdapter.onItemClick with the adapter and the StringViewHolder
 * captured for this row, passing the holder instead of the string.
 */
package com.priteno.adapters;

import android.view.View;

public final class StringListClickListener implements View.OnClickListener {
    public final StringListAdapter.StringViewHolder item;

    public final StringListAdapter owner;

    public StringListClickListener(final StringListAdapter owner, final StringListAdapter.StringViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
       StringListAdapter.onItemClick(owner, item);
    }
}
