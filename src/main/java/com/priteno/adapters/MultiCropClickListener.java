/*
 * Captures a MultiCropItem, its BindingViewHolder and an int position, and on click calls the
 * owning MultiCropAdapter's selectItem with all three in that order.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.MultiCropItem;

public final class MultiCropClickListener implements View.OnClickListener {
    public final MultiCropItem item;

    public final BaseListAdapter.BindingViewHolder callback;

    /**
     * Taken from the constructor and never changed, so each listener always reports the same
     * position.
     */
    public final int position;

    public final MultiCropAdapter owner;

    public MultiCropClickListener(final MultiCropAdapter owner, final MultiCropItem item, final BaseListAdapter.BindingViewHolder callback, final int position) {
        this.owner = owner;
        this.item = item;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(final View p0) {
       owner.selectItem(item, callback, position);
    }
}
