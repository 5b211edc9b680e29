/*
 * Each frame applies the animated value to scaleX, scaleY and alpha alike; the animator must yield
 * Floats or the cast throws.
 */
package com.priteno.views

import android.animation.ValueAnimator

class RewindUpdateListener(private val view: RewindView): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.apply {
            scaleX = animation.animatedValue as Float
            scaleY = animation.animatedValue as Float
            alpha = animation.animatedValue as Float
        }
    }
}
