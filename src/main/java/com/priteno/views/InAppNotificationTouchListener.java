/*
 * Passes each touch event of the attached view to InAppNotificationView.handleTouch.
 */
package com.priteno.views;

import android.view.MotionEvent;
import android.view.View;

public final class InAppNotificationTouchListener implements View.OnTouchListener {
    public final InAppNotificationView notificationView;

    public InAppNotificationTouchListener(InAppNotificationView view) {
        this.notificationView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        InAppNotificationView.handleTouch(notificationView, motionEvent);
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}
