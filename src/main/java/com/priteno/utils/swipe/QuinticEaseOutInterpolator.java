/*
 * Eases motion out: progress rises quickly, then flattens toward the end.
 */
package com.priteno.utils.swipe;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float f) {
        SwipeAnimator.SwipeInterpolatorConfig swipeInterpolatorConfig = SwipeAnimator.config;
        // Shifting by one gives (f−1)^5+1: f=0 gives 0, f=0.5 gives 0.96875, f=1 gives 1.
        f -= 1.0f;
        return (f * f * f * f * f) + 1.0f;
    }
}
