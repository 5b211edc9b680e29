/*
 * Click listener bound to one activity summary; each tap calls the static
 * ActivityListAdapter.dispatchClick, which takes the summary before the adapter, the same order as
 * this constructor.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.activity.ItemSummaryBase;

public final class SummaryClickListener implements View.OnClickListener {
    public final ItemSummaryBase summary;
    public final ActivityListAdapter adapter;

    public SummaryClickListener(ItemSummaryBase summary, ActivityListAdapter adapter) {
        this.summary = summary;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ActivityListAdapter.dispatchClick(summary, adapter);
    }
}
