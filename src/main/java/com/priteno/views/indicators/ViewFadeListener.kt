/*
 * Applies each animated Float frame value as the view's alpha; an animator with other value types
 * fails the cast.
 */
package com.priteno.views.indicators

import android.animation.ValueAnimator
import android.view.View

class ViewFadeListener(val view: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.alpha = animator.animatedValue as Float
    }
}
