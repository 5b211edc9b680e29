/*
 * On any touch, cancels the tutorial view's swipe hint before the touched view sees the event.
 */
package com.priteno.views;

import android.view.MotionEvent;
import android.view.View;

public final class ScreenTouchListener implements View.OnTouchListener {
    public final TutorialView tutorialView;

    public ScreenTouchListener(TutorialView tutorialView) {
        this.tutorialView = tutorialView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.tutorialView.cancelSwipeHint();
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
