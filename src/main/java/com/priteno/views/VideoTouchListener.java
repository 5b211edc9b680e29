/*
 * Passes each touch event of the attached view to ElasticScrollGestureListener.handleTouch and
 * returns its result, so that handler decides whether the event is consumed.
 */
package com.priteno.views;

import android.view.MotionEvent;
import android.view.View;

public final class VideoTouchListener implements View.OnTouchListener {
    public final ElasticScrollGestureListener videoTouchHandler;

    public VideoTouchListener(ElasticScrollGestureListener handler) {
        this.videoTouchHandler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return videoTouchHandler.handleTouch(motionEvent);
    }
}
