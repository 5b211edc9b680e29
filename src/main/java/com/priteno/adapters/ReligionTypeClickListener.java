/*
 * Calls ReligionTypeAdapter.onItemClick with the stored adapter and ReligionTypeViewHolder
 * whenever the attached view is clicked; the View parameter itself is never read.
 */
package com.priteno.adapters;

import android.view.View;

public final class ReligionTypeClickListener implements View.OnClickListener {
    public final ReligionTypeAdapter owner;

    public final ReligionTypeAdapter.ReligionTypeViewHolder item;

    public ReligionTypeClickListener(final ReligionTypeAdapter owner, final ReligionTypeAdapter.ReligionTypeViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
       ReligionTypeAdapter.onItemClick(owner, item);
    }
}
