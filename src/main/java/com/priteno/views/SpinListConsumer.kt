package com.priteno.views

import android.view.View
import com.airbnb.lottie.LottieComposition as i_2

internal class SpinListConsumer(private val button: SpinButton) : (List<i_2>) -> Unit {

    /**
     * Plays items[0] now, and SpinAnimationEndListener later plays items[1], so the list needs two
     * items.
     */
    override fun invoke(items: List<i_2>) {
        button.setVisibility(View.VISIBLE)
        button.repeatCount = 0
        button.setComposition(items[0])
        button.addAnimatorListener(SpinAnimationEndListener(button, items))
        button.playAnimation()
    }
}
