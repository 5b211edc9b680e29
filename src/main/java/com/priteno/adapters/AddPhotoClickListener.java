/*
 * Click listener that holds one photo item with its adapter, view holder and list position, all
 * fixed when it is built, and forwards them to the adapter on each click.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.AddMorePhotoItem;

public final class AddPhotoClickListener implements View.OnClickListener {
    public final AddMorePhotoItem item;
    public final AddMorePhotoAdapter adapter;
    public final AddMorePhotoAdapter.AddMorePhotoViewHolder holder;
    public final int position;

    public AddPhotoClickListener(AddMorePhotoItem item,
                                 AddMorePhotoAdapter adapter,
                                 AddMorePhotoAdapter.AddMorePhotoViewHolder holder,
                                 int position) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is both the receiver and the second argument of handlePhotoClick, and
        // position is the value captured at construction.
        adapter.handlePhotoClick(item, adapter, holder, position);
    }
}
