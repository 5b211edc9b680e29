package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Once the main screen's animation has played, its overlay goes away and the listener is removed.
 */
internal class LottieEndListener(
    private val view: LottieAnimationView,
    private val viewModel: LikeBookViewModel2
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        viewModel.overlayVisible.set(false)
        view.removeAnimatorListener(this)
    }
}
