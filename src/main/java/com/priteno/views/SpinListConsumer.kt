/*
 * Shows the button and plays the first composition once. Its end listener then loops the second,
 * so the list needs at least two items.
 */
package com.priteno.views

import android.view.View
import com.airbnb.lottie.LottieComposition

internal class SpinListConsumer(private val button: SpinButton) : (List<LottieComposition>) -> Unit {

    override fun invoke(items: List<LottieComposition>) {
        button.setVisibility(View.VISIBLE)
        button.repeatCount = 0
        button.setComposition(items[0])
        button.addAnimatorListener(SpinAnimationEndListener(button, items))
        button.playAnimation()
    }
}
