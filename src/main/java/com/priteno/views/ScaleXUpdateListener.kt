/*
 * Update listener that writes each Float animator value to one view's scaleX only, leaving scaleY
 * unchanged.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.view.View

class ScaleXUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.scaleX = animator.animatedValue as Float
    }

}
