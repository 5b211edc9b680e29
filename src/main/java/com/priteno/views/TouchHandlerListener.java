/*
 * Passes each touch, with the touched view and event, to the popup window's static touch handler.
 */
package com.priteno.views;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHandlerListener implements View.OnTouchListener {
    public final ActionPopupWindow2 actionPopupWindow2;

    public TouchHandlerListener(ActionPopupWindow2 actionPopupWindow2) {
        this.actionPopupWindow2 = actionPopupWindow2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ActionPopupWindow2.handleTouch(this.actionPopupWindow2, v, event);
        // False is returned whatever the handler did, so the view's own touch handling always runs
        // afterwards.
        return false;
    }
}
