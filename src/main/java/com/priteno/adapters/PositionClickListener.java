/*
 * Click listener that calls toggleItemSelection on the adapter with an index fixed at
 * construction, so the toggled index never changes after binding.
 */
package com.priteno.adapters;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final SelectableListAdapter adapter;
    public final int position;

    public PositionClickListener(SelectableListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.toggleItemSelection(position);
    }
}
