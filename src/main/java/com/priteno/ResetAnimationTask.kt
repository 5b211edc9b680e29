package com.priteno

import com.airbnb.lottie.LottieAnimationView

class ResetAnimationTask(private val view: LottieAnimationView) : Runnable {
    override fun run() {
        view.y(0f)
    }
}
