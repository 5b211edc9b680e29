package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.i_2

class SpinAnimationEndListener internal constructor(
    private val button: SpinButton,
    private val items: List<i_2>
) : AnimatorListenerAdapter() {

    /**
     * Runs when the first spin animation ends. It reads items[1], so the list needs at least two
     * items.
     */
    override fun onAnimationEnd(animation: Animator) {
        button.q()
        button.A(1)
        button.z(-1)
        button.v(items[1])
        button.p()
    }
}
