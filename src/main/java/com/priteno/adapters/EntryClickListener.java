/*
 * Click listener holding a gallery view holder; each tap passes that holder, rather than a
 * position or an item, to the adapter's onItemClick.
 */
package com.priteno.adapters;

import android.view.View;

public final class EntryClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final GalleryAdapter.GalleryViewHolder entry;

    public EntryClickListener(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick(entry);
    }
}
