/*
 * Forwards each click to EnumItemAdapter.onItemClick with the adapter and the EnumItemViewHolder
 * it was built for, handing over the holder rather than a data item.
 */
package com.priteno.adapters;

import android.view.View;

public final class EnumItemClickListener implements View.OnClickListener {
    public final EnumItemAdapter owner;

    public final EnumItemAdapter.EnumItemViewHolder item;

    public EnumItemClickListener(final EnumItemAdapter owner, final EnumItemAdapter.EnumItemViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
       EnumItemAdapter.onItemClick(owner, item);
    }
}
