/*
 * Routes every touch event on a view to StoryCameraViewModel.onRecordTouch for the view model
 * given at construction.
 */
package com.priteno.viewmodels;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final StoryCameraViewModel viewModel;

    public ViewTouchListener(StoryCameraViewModel viewModel) { this.viewModel = viewModel; }

    @Override public final boolean onTouch(View view, MotionEvent event) {
        StoryCameraViewModel.onRecordTouch(this.viewModel, view, event);
        // Returning true marks each event consumed, so the view's own touch handling is skipped.
        return true;
    }
}
