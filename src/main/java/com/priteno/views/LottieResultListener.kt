/*
 * Once Lottie delivers a loaded composition, sets it on the held animation view and starts playing
 * it.
 */
package com.priteno.views

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LottieResultListener(val view: LottieAnimationView): LottieListener<LottieComposition> {
  override fun onResult(composition: LottieComposition) {
    view
      .apply {
        setComposition(composition as LottieComposition)

        playAnimation()
      }
  }
}
