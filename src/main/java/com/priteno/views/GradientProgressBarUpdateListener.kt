/*
 * Forwards each animation frame's Float value to the progress bar as a Double progress.
 */
package com.priteno.views

import android.animation.ValueAnimator

class GradientProgressBarUpdateListener(private val view: GradientProgressBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.setProgress((valueAnimator.animatedValue as Float).toDouble())
    }
}
