/*
 * Binds one ArchiveItem and its view holder to a click: onClick calls the owning ArchiveAdapter's
 * onItemClicked with both, so the adapter receives the data and the row's holder together.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.ArchiveItem;

public final class ArchiveItemClickListener implements View.OnClickListener {
    public final ArchiveAdapter.ArchiveViewHolder callback;

    public final ArchiveAdapter owner;

    public final ArchiveItem item;

    public ArchiveItemClickListener(final ArchiveAdapter owner, final ArchiveItem item, final ArchiveAdapter.ArchiveViewHolder callback) {
        this.owner = owner;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View p0) {
       owner.onItemClicked(item, callback);
    }
}
