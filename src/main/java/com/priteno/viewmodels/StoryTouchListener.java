/*
 * Sends every touch event, together with the touched view, to StoryViewModel3's static handleTouch
 * for the held view model.
 */
package com.priteno.viewmodels;

import android.view.MotionEvent;
import android.view.View;

public final class StoryTouchListener implements View.OnTouchListener {
    public final StoryViewModel3 view;

    public StoryTouchListener(StoryViewModel3 storyViewModel3) {
        this.view = storyViewModel3;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StoryViewModel3.handleTouch(this.view, view, motionEvent);
        // Returning true consumes the event, so the view's own onTouchEvent is not called.
        return true;
    }
}
