/*
 * Forwards each click to RelationTypeAdapter.handleItemClick with the owning adapter and the
 * RelationTypeViewHolder it was created for; nothing else is stored or passed.
 */
package com.priteno.adapters;

import android.view.View;

public final class RelationTypeClickListener implements View.OnClickListener {
    public final RelationTypeAdapter owner;

    public final RelationTypeAdapter.RelationTypeViewHolder item;

    public RelationTypeClickListener(final RelationTypeAdapter owner, final RelationTypeAdapter.RelationTypeViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        RelationTypeAdapter.handleItemClick(owner, item);
    }
}
