/*
 * Routes a view's touch events to SpinViewModel. Each MotionEvent is handed, with its view and the
 * stored view model, to SpinViewModel.onSpinTouch, and the view never falls back to its default
 * touch handling.
 */
package com.priteno.viewmodels;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerAdapter1 implements View.OnTouchListener {
    public final SpinViewModel touchTarget;

    public TouchListenerAdapter1(SpinViewModel spinViewModel) {
        this.touchTarget = spinViewModel;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SpinViewModel.onSpinTouch(this.touchTarget, view, motionEvent);
        // Every touch event is reported as consumed.
        return true;
    }
}
