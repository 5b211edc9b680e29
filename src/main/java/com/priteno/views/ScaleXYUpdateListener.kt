/*
 * Update listener that applies each Float animator value to both scaleX and scaleY of one view,
 * scaling it uniformly.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.view.View

class ScaleXYUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.scaleX = animator.animatedValue as Float
        view.scaleY = animator.animatedValue as Float
    }

}
