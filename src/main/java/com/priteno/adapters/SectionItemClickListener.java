package com.priteno.adapters;

import android.view.View;

/**
 * Captures the view holder, not a position; the adapter receives whichever holder instance was
 * bound here.
 */
public final class SectionItemClickListener implements View.OnClickListener {
    public final PhotoAdapter3 adapter;
    public final PhotoAdapter3.PhotoViewHolder item;

    public SectionItemClickListener(PhotoAdapter3 adapter, PhotoAdapter3.PhotoViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PhotoAdapter3.onPhotoClick(adapter, item);
    }
}
