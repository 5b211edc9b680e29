/*
 * Runnable that rewinds a Lottie animation view to its first frame.
 */
package com.priteno

import com.airbnb.lottie.LottieAnimationView

class ResetAnimationTask(private val view: LottieAnimationView) : Runnable {
    override fun run() {
        view.progress = 0f
    }
}
