/*
 * Plays the animation only while the view model's pressed flag is set; the argument is ignored and
 * a null view does nothing.
 */
package com.priteno.viewmodels

import com.airbnb.lottie.LottieAnimationView

internal class LottiePlayOnToggle(val viewModel: SpinViewModel, val view: LottieAnimationView?) : (Boolean) -> Unit {
    override fun invoke(pressed: Boolean) {
        if (viewModel.pressed.get()) {
            view?.playAnimation()
        }
    }
}
