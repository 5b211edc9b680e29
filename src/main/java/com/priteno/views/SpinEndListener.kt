package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieComposition

// Switches the spin button to the second animation once the current one has ended
class SpinEndListener(private val spinButton: SpinButton,
                      private val animations: List<LottieComposition>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        spinButton.removeAllAnimatorListeners()
        spinButton.repeatMode = 1
        spinButton.repeatCount = -1
        // Reads index 1, so the list must hold at least two entries or this throws.
        spinButton.setComposition(animations[1])
        spinButton.playAnimation()
    }
}
