/*
 * Each click calls togglePlayback on the ProgressVideoView given at construction; the clicked View
 * is ignored.
 */
package com.priteno.views;

import android.view.View;

public final class ProgressVideoPlayClickListener implements View.OnClickListener {
    public final ProgressVideoView progressVideoView;

    public ProgressVideoPlayClickListener(ProgressVideoView view) {
        this.progressVideoView = view;
    }

    @Override
    public final void onClick(View view) {
        progressVideoView.togglePlayback();
    }
}
