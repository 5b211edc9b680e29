/*
 * A click handler holding a PropertyViewHolder, its PropertyAdapter and a row index; onClick hands
 * all three to PropertyAdapter.toggleSelection.
 */
package com.priteno.adapters;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final PropertyAdapter adapter;

    /**
     * Fixed at construction and never refreshed, so clicks always report the index passed to the
     * constructor.
     */
    public final int position;

    public final PropertyAdapter.PropertyViewHolder owner;

    public IndexClickListener(final PropertyAdapter.PropertyViewHolder owner, final PropertyAdapter adapter, final int position) {
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View p0) {
      int v = position;
      PropertyAdapter.toggleSelection(owner, adapter, v);
    }
}
