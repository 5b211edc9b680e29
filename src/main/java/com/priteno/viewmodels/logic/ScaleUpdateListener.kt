/*
 * Copies each animated Float value into the X and Y scale of the background view, scaling it
 * evenly.
 */
package com.priteno.viewmodels.logic

import android.animation.ValueAnimator
import android.view.View

class ScaleUpdateListener(private val viewBg: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        viewBg.scaleX = scale
        viewBg.scaleY = scale
    }
}
