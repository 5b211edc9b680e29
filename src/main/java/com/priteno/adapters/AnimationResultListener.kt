package com.priteno.adapters

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class AnimationResultListener(
    val animation: LottieAnimationView,
    val scale: Float
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        // A composition is applied only when k() returns null; otherwise this result is dropped.
        if (animation.k() == null) {
            animation.setComposition(result)
            animation.y(scale)
            animation.s()
        }
    }
}
