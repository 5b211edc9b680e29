/*
 * Routes each click to EmptyStateView.notifyAction for the view captured at construction,
 * whichever View was clicked.
 */
package com.priteno.views;

import android.view.View;

public final class EmptyStateClickListener implements View.OnClickListener {
    public final EmptyStateView emptyStateView;

    public EmptyStateClickListener(EmptyStateView view) {
        this.emptyStateView = view;
    }

    @Override
    public final void onClick(View view) {
        EmptyStateView.notifyAction(emptyStateView);
    }
}
