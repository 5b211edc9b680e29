/*
 * Click listener holding a profile photo view holder; each tap calls the static
 * ProfilePhotoAdapter.onPhotoClick with the adapter and the holder captured at construction.
 */
package com.priteno.adapters;

import android.view.View;

public final class SectionItemClickListener implements View.OnClickListener {
    public final ProfilePhotoAdapter adapter;
    public final ProfilePhotoAdapter.PhotoViewHolder item;

    public SectionItemClickListener(ProfilePhotoAdapter adapter, ProfilePhotoAdapter.PhotoViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ProfilePhotoAdapter.onPhotoClick(adapter, item);
    }
}
