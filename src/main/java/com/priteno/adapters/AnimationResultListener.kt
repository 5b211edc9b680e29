package com.priteno.adapters

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class AnimationResultListener(
    val animation: LottieAnimationView,
    val scale: Float
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        // A composition is applied only when none is set yet; otherwise this result is dropped.
        if (animation.composition == null) {
            animation.setComposition(result)
            animation.progress = scale
            animation.resumeAnimation()
        }
    }
}
