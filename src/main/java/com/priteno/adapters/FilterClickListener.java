/*
 * Click listener bound to one titled item; each tap calls the static
 * TitledItemAdapter.invokeListener with the adapter and the item captured at construction.
 */
package com.priteno.adapters;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final TitledItemAdapter adapter;
    public final TitledItemAdapter.TitledItem filter;

    public FilterClickListener(TitledItemAdapter adapter, TitledItemAdapter.TitledItem filter) {
        this.adapter = adapter;
        this.filter = filter;
    }

    @Override
    public final void onClick(View view) {
        TitledItemAdapter.invokeListener(adapter, filter);
    }
}
