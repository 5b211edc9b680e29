package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieComposition as i_2

class SpinAnimationEndListener internal constructor(
    private val button: SpinButton,
    private val items: List<i_2>
) : AnimatorListenerAdapter() {

    /**
     * Runs when the first spin animation ends. It reads items[1], so the list needs at least two
     * items.
     */
    override fun onAnimationEnd(animation: Animator) {
        button.removeAllAnimatorListeners()
        button.repeatMode = 1
        button.repeatCount = -1
        button.setComposition(items[1])
        button.playAnimation()
    }
}
