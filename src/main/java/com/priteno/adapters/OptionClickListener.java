/*
 * Click listener holding a photo grid view holder; each tap calls the static
 * PhotoGridAdapter.notifyPhotoClicked with the adapter and that holder, rather than with an index
 * or an item.
 */
package com.priteno.adapters;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final PhotoGridAdapter adapter;
    public final PhotoGridAdapter.PhotoViewHolder option;

    public OptionClickListener(PhotoGridAdapter adapter, PhotoGridAdapter.PhotoViewHolder option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        PhotoGridAdapter.notifyPhotoClicked(adapter, option);
    }
}
