/*
 * Forwards a click to MediaDirectoryAdapter.onDirectoryClick with the adapter and the
 * DirectoryViewHolder it was built for, so the adapter receives the holder rather than a data
 * item.
 */
package com.priteno.adapters;

import android.view.View;

public final class MediaDirectoryClickListener implements View.OnClickListener {
    public final MediaDirectoryAdapter.DirectoryViewHolder item;

    public final MediaDirectoryAdapter owner;

    public MediaDirectoryClickListener(final MediaDirectoryAdapter owner, final MediaDirectoryAdapter.DirectoryViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
       MediaDirectoryAdapter.onDirectoryClick(owner, item);
    }
}
