/*
 * Captures a SelectListItem and its BindingViewHolder for a SelectItemAdapter; onClick hands the
 * adapter, item and holder to selectItem on the adapter's Companion object, which is how Java code
 * reaches a Kotlin companion member.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.SelectListItem;

public final class SelectItemClickListener implements View.OnClickListener {
    public final BaseListAdapter.BindingViewHolder callback;

    public final SelectItemAdapter owner;

    public final SelectListItem item;

    public SelectItemClickListener(final SelectItemAdapter owner, final SelectListItem item, final BaseListAdapter.BindingViewHolder callback) {
        this.owner = owner;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View p0) {
        SelectItemAdapter.Companion.selectItem(owner, item, callback);
    }
}
