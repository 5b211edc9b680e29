/*
 * Binds one SwipeAnimator so that its static advance step can run wherever a Runnable is accepted.
 */
package com.priteno.utils.swipe;

public final class SwipeRunnable implements Runnable {
    public final SwipeAnimator swipeAnimator;

    public SwipeRunnable(SwipeAnimator swipeAnimator) {
        this.swipeAnimator = swipeAnimator;
    }

    @Override
    public final void run() {
        SwipeAnimator.advance(this.swipeAnimator);
    }
}
