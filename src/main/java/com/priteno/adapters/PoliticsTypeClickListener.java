/*
 * Forwards a click to the instance method handleItemClick on its PoliticsTypeAdapter, passing the
 * BindingViewHolder captured at construction; the clicked View is ignored.
 */
package com.priteno.adapters;

import android.view.View;

public final class PoliticsTypeClickListener implements View.OnClickListener {
    public final PoliticsTypeAdapter owner;

    public final BaseListAdapter.BindingViewHolder item;

    public PoliticsTypeClickListener(final PoliticsTypeAdapter owner, final BaseListAdapter.BindingViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
      owner.handleItemClick(item);
    }
}
