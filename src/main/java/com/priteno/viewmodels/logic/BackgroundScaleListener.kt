/*
 * Applies each animated Float as both the horizontal and the vertical scale of the background
 * view, so it scales uniformly.
 */
package com.priteno.viewmodels.logic

import android.animation.ValueAnimator
import android.view.View

class BackgroundScaleListener(private val background: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        background.scaleX = scale
        background.scaleY = scale
    }
}
