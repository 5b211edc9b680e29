/*
 * Calls EditablePhotoAdapter.onDeleteClick with the adapter and the position given at construction
 * each time the attached view is clicked.
 */
package com.priteno.adapters;

import android.view.View;

public final class IntItemClickListener implements View.OnClickListener {
    public final EditablePhotoAdapter owner;

    public final int position;

    public IntItemClickListener(final EditablePhotoAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View p0) {
      EditablePhotoAdapter.onDeleteClick(owner, position);
    }
}
