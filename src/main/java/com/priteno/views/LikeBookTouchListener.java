/*
 * Swallows all touch input: returning true keeps the view's own onTouchEvent, and so its click
 * handling, from running.
 */
package com.priteno.views;

import android.view.MotionEvent;
import android.view.View;

public final class LikeBookTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes every touch event
        return true;
    }
}
