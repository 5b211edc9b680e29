/*
 * Copies each animation frame's Float value onto the view's alpha, so the animator drives its
 * opacity.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.view.View

class ViewAlphaUpdateListener(private val view: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.alpha = valueAnimator.animatedValue as Float
    }

}
