/*
 * A click handler that calls PropertyAdapter.selectPosition with its adapter and
 * PropertyViewHolder; unlike IndexClickListener it stores no index and passes only the holder.
 */
package com.priteno.adapters;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final PropertyAdapter.PropertyViewHolder holder;

    public final PropertyAdapter adapter;

    public ViewHolderClickListener(final PropertyAdapter adapter, final PropertyAdapter.PropertyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View p0) {
        PropertyAdapter.selectPosition(adapter, holder);
    }
}
