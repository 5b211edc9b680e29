/*
 * Calls the owning PhotoAdapter's onPhotoClicked with the PhotoViewHolder stored at construction
 * whenever the attached view is clicked.
 */
package com.priteno.adapters;

import android.view.View;

public final class TrackItemClickListener implements View.OnClickListener {
    public final PhotoAdapter.PhotoViewHolder item;

    public final PhotoAdapter owner;

    public TrackItemClickListener(final PhotoAdapter owner, final PhotoAdapter.PhotoViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
      owner.onPhotoClicked(item);
    }
}
