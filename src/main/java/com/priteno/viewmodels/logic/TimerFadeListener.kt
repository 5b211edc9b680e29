/*
 * Cross-fades the timer against the two button views. At an animated value of 0.25, the timer's
 * alpha becomes 0.25 and both buttons get 0.75.
 */
package com.priteno.viewmodels.logic

import android.animation.ValueAnimator
import android.view.View

class TimerFadeListener(private val timerView: View, private val textButton: View, private val button: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        timerView.alpha = alpha
        textButton.alpha = 1 - alpha
        button.alpha = 1 - alpha
    }
}
