/*
 * Passes each scroll change of a view to PageViewModel.onScrollChanged for the stored owner,
 * forwarding only the new vertical offset.
 */
package com.priteno.viewmodels;

import android.view.View;

public final class RecyclerScrollListener implements View.OnScrollChangeListener {
    public final PageViewModel owner;

    public RecyclerScrollListener(PageViewModel owner) { this.owner = owner; }

    @Override public final void onScrollChange(View view, int x, int y, int oldX, int oldY) { PageViewModel.onScrollChanged(this.owner, view, y); }
}
