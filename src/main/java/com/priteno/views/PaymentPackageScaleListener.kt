/*
 * Update listener that copies a Float animator value into both scaleX and scaleY of one view;
 * non-Float values throw on the cast.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.view.View

class PaymentPackageScaleListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.scaleX = animator.animatedValue as Float
        view.scaleY = animator.animatedValue as Float
    }

}
