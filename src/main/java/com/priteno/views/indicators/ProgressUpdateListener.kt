/*
 * Copies each animation frame's value into the progress item's level, so the animator must produce
 * Int values.
 */
package com.priteno.views.indicators

import android.animation.ValueAnimator

class ProgressUpdateListener(val indicator: ProgressIndicatorView.ProgressItem): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        indicator.level = animator.animatedValue as Int
    }
}
