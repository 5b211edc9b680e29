package com.priteno.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends each touch event to the zoom image view's own onTouch method.
 */
public final class ZoomImageTouchListener implements View.OnTouchListener {
    public final ZoomImageView zoomImageView;

    public ZoomImageTouchListener(ZoomImageView zoomImageView) {
        this.zoomImageView = zoomImageView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.zoomImageView.onTouch(event);
        // Returning true consumes the event, so the view's standard onTouchEvent and click
        // handling never run.
        return true;
    }
}
