/*
 * A click handler for SingleSelectAdapter that passes the adapter, a fixed position and an untyped
 * value to the static handleItemClick.
 */
package com.priteno.adapters;

import android.view.View;

public final class ObjectClickListener implements View.OnClickListener {
    /**
     * Typed as Object so any item type can be stored; the listener itself never inspects it.
     */
    public final Object value;

    public final SingleSelectAdapter owner;

    public final int position;

    public ObjectClickListener(final SingleSelectAdapter owner, final int position, final Object value) {
        this.owner = owner;
        this.position = position;
        this.value = value;
    }

    @Override
    public final void onClick(final View p0) {
        Object v = value;
        SingleSelectAdapter.handleItemClick(owner, position, v);
    }
}
