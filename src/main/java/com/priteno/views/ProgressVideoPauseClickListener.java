/*
 * Each click calls dispatchPlayerChanged on the ProgressVideoView stored at construction, whatever
 * View was clicked.
 */
package com.priteno.views;

import android.view.View;

public final class ProgressVideoPauseClickListener implements View.OnClickListener {
    public final ProgressVideoView progressVideoView;

    public ProgressVideoPauseClickListener(ProgressVideoView view) {
        this.progressVideoView = view;
    }

    @Override
    public final void onClick(View view) {
        progressVideoView.dispatchPlayerChanged();
    }
}
