/*
 * A click handler that reports a fixed position to its StoryFragmentAdapter by calling the static
 * dispatchClick with the adapter and that int.
 */
package com.priteno.adapters;

import android.view.View;

public final class IntClickListener implements View.OnClickListener {
    public final StoryFragmentAdapter owner;

    public final int position;

    public IntClickListener(final StoryFragmentAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View p0) {
      StoryFragmentAdapter.dispatchClick(owner, position);
    }
}
