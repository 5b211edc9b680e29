/*
 * Keeps a reference to its InterestsAdapter and, on each click, passes it to
 * InterestsAdapter.notifyHeaderClick; the clicked View is ignored.
 */
package com.priteno.adapters;

import android.view.View;

public final class InterestsHeaderClickListener implements View.OnClickListener {
    public final InterestsAdapter owner;

    public InterestsHeaderClickListener(final InterestsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View p0) {
            InterestsAdapter.notifyHeaderClick(owner);
    }
}
