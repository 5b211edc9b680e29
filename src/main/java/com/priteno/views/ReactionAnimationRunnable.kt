/*
 * When run, slides the Lottie view up by its own height over 700 ms with ease-in-out, then passes
 * the index and the owning ReactionAnimationView to handleAnimationProgress.
 */
package com.priteno.views

import android.view.animation.AccelerateDecelerateInterpolator
import com.airbnb.lottie.LottieAnimationView

class ReactionAnimationRunnable
constructor(val view: LottieAnimationView,
            val index: Int,
            val animationView: ReactionAnimationView) : Runnable {

    override fun run() {
        view
            .animate()
            .translationY(0f - view.height)
            .setDuration(700)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                ReactionAnimationView.handleAnimationProgress(index, animationView)
            }
    }
}
