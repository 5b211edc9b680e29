/*
 * Reports a click on one string entry by calling StringAdapter.onItemClick with the adapter and
 * the String stored at construction.
 */
package com.priteno.adapters;

import android.view.View;

public final class StringClickListener implements View.OnClickListener {
    public final StringAdapter owner;

    public final String item;

    public StringClickListener(final StringAdapter owner, final String item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        StringAdapter.onItemClick(owner, item);
    }
}
