/*
 * Applies each animated value to the view's horizontal and vertical scale, so it grows or shrinks
 * uniformly.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.view.View

class ViewScaleUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Non-Float animated values are skipped without changing the scale.
        val value = animation.animatedValue as? Float ?: return
        view.scaleX = value
        view.scaleY = value
    }
}
