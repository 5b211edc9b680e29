/*
 * Hands each touch event, together with the button view and its Lottie animation view fixed at
 * construction, to MainButtonView.handleTouch.
 */
package com.priteno.views;

import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class MainButtonTouchListener implements View.OnTouchListener {
    public final MainButtonView mainButtonView;
    public final LottieAnimationView animationView;

    public MainButtonTouchListener(MainButtonView view, LottieAnimationView lottieAnimationView) {
        this.mainButtonView = view;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The result is returned as is, so handleTouch decides whether the event is consumed.
        return MainButtonView.handleTouch(mainButtonView, animationView, motionEvent);
    }
}
