/*
 * Animator listener that rewinds the Lottie view to progress 0 whenever the animation ends.
 */
package com.priteno.viewmodels

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.priteno.utils.AnimatorListenerBase

class LottieResetListener internal constructor(private val animationView: LottieAnimationView) : AnimatorListenerBase() {
    override fun onAnimationEnd(animation: Animator) {
        animationView.setProgress(0f)
    }
}
