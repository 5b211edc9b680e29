package com.priteno.viewmodels

import android.animation.ValueAnimator

class AnimationStarter(val target: AnimatedView): Runnable {

    override fun run() {
        // Runs 0 to 1 over 200 ms, reporting each frame to AnimatedView and the end to
        // AnimationEndDelayListener.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 200L
        valueAnimator.addUpdateListener { valueAnimator1 -> target.onAnimationValueUpdate(valueAnimator1) }
        valueAnimator.addListener(AnimationEndDelayListener(target))
        valueAnimator.start()
    }
}
