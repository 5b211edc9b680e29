/*
 * When the first spin animation ends, switches the button to the second composition and loops it
 * endlessly in restart mode.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieComposition

class SpinAnimationEndListener internal constructor(
    private val button: SpinButton,
    private val items: List<LottieComposition>
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Clearing listeners first stops this handler from running again for the looping
        // animation.
        button.removeAllAnimatorListeners()
        button.repeatMode = 1
        button.repeatCount = -1
        button.setComposition(items[1])
        button.playAnimation()
    }
}
